/*
 * Provides a fixed table of named int constants, each public static final with a literal value, so
 * each is a compile-time constant that Java copies into any class that reads it. There are no
 * methods and no mutable state: callers read a field by name, and no call order applies. The
 * values are all distinct and rise strictly in declaration order, in runs of consecutive numbers
 * separated by gaps.
 */
package com.jalrono.sdk;

/**
 * Being final, the class cannot be subclassed. Because every field is inlined at compile time, a
 * changed value here reaches classes already compiled against the old one only when they are
 * rebuilt.
 */
final public class LayoutIds {

    /**
     * Starts a run of 28 consecutive values, from 2131558407 up to 2131558434 on the last entry of
     * the block. Each entry is exactly one above the previous one, so a constant inserted inside
     * the run would reuse a neighbour's value unless the rest are shifted.
     */
    public static final int abc_action_bar_title_item = 2131558407;
    public static final int abc_action_bar_up_container = 2131558408;
    public static final int abc_action_menu_item_layout = 2131558409;
    public static final int abc_action_menu_layout = 2131558410;
    public static final int abc_action_mode_bar = 2131558411;
    public static final int abc_action_mode_close_item_material = 2131558412;
    public static final int abc_activity_chooser_view = 2131558413;
    public static final int abc_activity_chooser_view_list_item = 2131558414;
    public static final int abc_alert_dialog_button_bar_material = 2131558415;
    public static final int abc_alert_dialog_material = 2131558416;
    public static final int abc_alert_dialog_title_material = 2131558417;
    public static final int abc_cascading_menu_item_layout = 2131558418;
    public static final int abc_dialog_title_material = 2131558419;
    public static final int abc_expanded_menu_layout = 2131558420;
    public static final int abc_list_menu_item_checkbox = 2131558421;
    public static final int abc_list_menu_item_icon = 2131558422;
    public static final int abc_list_menu_item_layout = 2131558423;
    public static final int abc_list_menu_item_radio = 2131558424;
    public static final int abc_popup_menu_header_item_layout = 2131558425;
    public static final int abc_popup_menu_item_layout = 2131558426;
    public static final int abc_screen_content_include = 2131558427;
    public static final int abc_screen_simple = 2131558428;
    public static final int abc_screen_simple_overlay_action_mode = 2131558429;
    public static final int abc_screen_toolbar = 2131558430;
    public static final int abc_search_dropdown_item_icons_2line = 2131558431;
    public static final int abc_search_view = 2131558432;
    public static final int abc_select_dialog_material = 2131558433;
    public static final int abc_tooltip = 2131558434;

    /**
     * The 25 values from 2131558435 to 2131558459 belong to no field. These three single entries
     * stand apart: nine up to 2131558469, then seven up to 2131558476.
     */
    public static final int activity_browser_apay = 2131558460;

    public static final int activity_minkasu_sdk = 2131558469;

    public static final int activity_support = 2131558476;

    public static final int browser_actions_context_menu_page = 2131558510;
    public static final int browser_actions_context_menu_row = 2131558511;

    public static final int custom_dialog = 2131558560;
    /**
     * Starts a run of thirteen consecutive values, 2131558580 to 2131558592, twenty above the
     * single entry before it at 2131558560.
     */
    public static final int design_bottom_navigation_item = 2131558580;
    public static final int design_bottom_sheet_dialog = 2131558581;
    public static final int design_layout_snackbar = 2131558582;
    public static final int design_layout_snackbar_include = 2131558583;
    public static final int design_layout_tab_icon = 2131558584;
    public static final int design_layout_tab_text = 2131558585;
    public static final int design_menu_item_action_area = 2131558586;
    public static final int design_navigation_item = 2131558587;
    public static final int design_navigation_item_header = 2131558588;
    public static final int design_navigation_item_separator = 2131558589;
    public static final int design_navigation_item_subheader = 2131558590;
    public static final int design_navigation_menu = 2131558591;
    public static final int design_navigation_menu_item = 2131558592;
    /**
     * Jumps from 2131558592 to 2131558768, leaving 175 values between them unused by any field.
     */
    public static final int loadableview_layout = 2131558768;
    /**
     * Starts a run of nineteen consecutive values, 2131558804 to 2131558822, with names in the
     * same alphabetical order as their numbers.
     */
    public static final int mk_2fa_divider_or_lay = 2131558804;
    public static final int mk_2fa_vertical_space_view = 2131558805;
    public static final int mk_2fa_view_pin_layout = 2131558806;
    public static final int mk_alert_dialog_content = 2131558807;
    public static final int mk_fingerprint_dialog_container = 2131558808;
    public static final int mk_fingerprint_dialog_content = 2131558809;
    public static final int mk_footer = 2131558810;
    public static final int mk_fragment_authentication_container = 2131558811;
    public static final int mk_fragment_authentication_fingerprint = 2131558812;
    public static final int mk_fragment_authentication_pin = 2131558813;
    public static final int mk_fragment_change_pin = 2131558814;
    public static final int mk_fragment_checkout = 2131558815;
    public static final int mk_fragment_create_pin = 2131558816;
    public static final int mk_fragment_enable_disable_fingerprint = 2131558817;
    public static final int mk_fragment_placeholder = 2131558818;
    public static final int mk_fragment_verify_otp = 2131558819;
    public static final int mk_header = 2131558820;
    public static final int mk_new_fp_dialog_content = 2131558821;
    public static final int mk_toolbar = 2131558822;

    /**
     * Two consecutive values, 2131558843 and 2131558844.
     */
    public static final int mtrl_layout_snackbar = 2131558843;
    public static final int mtrl_layout_snackbar_include = 2131558844;

    public static final int notification_action = 2131558871;
    public static final int notification_action_tombstone = 2131558872;

    /**
     * 2131558873 is skipped between the previous entry and this one, so the run restarts at
     * 2131558874 and continues for thirteen values to 2131558886.
     */
    public static final int notification_media_action = 2131558874;
    public static final int notification_media_cancel_action = 2131558875;
    public static final int notification_template_big_media = 2131558876;
    public static final int notification_template_big_media_custom = 2131558877;
    public static final int notification_template_big_media_narrow = 2131558878;
    public static final int notification_template_big_media_narrow_custom = 2131558879;
    public static final int notification_template_custom_big = 2131558880;
    public static final int notification_template_icon_group = 2131558881;
    public static final int notification_template_lines_media = 2131558882;
    public static final int notification_template_media = 2131558883;
    public static final int notification_template_media_custom = 2131558884;
    public static final int notification_template_part_chronometer = 2131558885;
    public static final int notification_template_part_time = 2131558886;
    /**
     * Values jump from 2131558886 to 2131559043. These three entries are consecutive, and the
     * entry after them sits seventeen higher at 2131559062.
     */
    public static final int select_dialog_item_material = 2131559043;
    public static final int select_dialog_multichoice_material = 2131559044;
    public static final int select_dialog_singlechoice_material = 2131559045;
    public static final int support_simple_spinner_dropdown_item = 2131559062;

    /**
     * The last three values, 2131559091, 2131559095 and 2131559096, are the highest in the table.
     * A value appended after them keeps the ascending order only if it is above 2131559096.
     */
    public static final int wallet_test_layout = 2131559091;
    public static final int web_activity = 2131559095;
    public static final int webview_layout = 2131559096;


}
