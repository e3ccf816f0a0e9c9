/*
 * Holds a flat table of named int identifiers as public static final fields, which other code
 * reads through the class name; there is no behaviour or shared mutable state. Every field but one
 * is a compile-time constant set in its declaration, so the compiler copies its value into each
 * caller. The remaining field, custom_radio_button, is a blank final assigned in the static
 * initializer at the end. The values rise strictly in declaration order, which also follows the
 * ASCII order of the names. They leave gaps, so no identifier can be derived from another by
 * arithmetic.
 */
package com.payu.commonui;

/**
 * A class for drawables.
 */
public final class DrawableIds {

    /**
     * The abc_ block is 79 names holding 2131230821 through 2131230899 with no holes, each value
     * one more than the last. Adding a name inside it would shift every later value in the block.
     * Callers hold inlined copies of these constants, so they would need recompiling to see new
     * values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230821;
    public static final int abc_action_bar_item_background_material = 2131230822;
    public static final int abc_btn_borderless_material = 2131230823;
    public static final int abc_btn_check_material = 2131230824;
    public static final int abc_btn_check_material_anim = 2131230825;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230826;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230827;
    public static final int abc_btn_colored_material = 2131230828;
    public static final int abc_btn_default_mtrl_shape = 2131230829;
    public static final int abc_btn_radio_material = 2131230830;
    public static final int abc_btn_radio_material_anim = 2131230831;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230832;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230833;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230834;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230835;
    public static final int abc_cab_background_internal_bg = 2131230836;
    public static final int abc_cab_background_top_material = 2131230837;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230838;
    public static final int abc_control_background_material = 2131230839;
    public static final int abc_dialog_material_background = 2131230840;
    public static final int abc_edit_text_material = 2131230841;
    public static final int abc_ic_ab_back_material = 2131230842;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230843;
    public static final int abc_ic_clear_material = 2131230844;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230845;
    public static final int abc_ic_go_search_api_material = 2131230846;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230847;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230848;
    public static final int abc_ic_menu_overflow_material = 2131230849;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230850;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230851;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230852;
    public static final int abc_ic_search_api_material = 2131230853;
    public static final int abc_ic_voice_search_api_material = 2131230854;
    public static final int abc_item_background_holo_dark = 2131230855;
    public static final int abc_item_background_holo_light = 2131230856;
    public static final int abc_list_divider_material = 2131230857;
    public static final int abc_list_divider_mtrl_alpha = 2131230858;
    public static final int abc_list_focused_holo = 2131230859;
    public static final int abc_list_longpressed_holo = 2131230860;
    public static final int abc_list_pressed_holo_dark = 2131230861;
    public static final int abc_list_pressed_holo_light = 2131230862;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230863;
    public static final int abc_list_selector_background_transition_holo_light = 2131230864;
    public static final int abc_list_selector_disabled_holo_dark = 2131230865;
    public static final int abc_list_selector_disabled_holo_light = 2131230866;
    public static final int abc_list_selector_holo_dark = 2131230867;
    public static final int abc_list_selector_holo_light = 2131230868;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230869;
    public static final int abc_popup_background_mtrl_mult = 2131230870;
    public static final int abc_ratingbar_indicator_material = 2131230871;
    public static final int abc_ratingbar_material = 2131230872;
    public static final int abc_ratingbar_small_material = 2131230873;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230874;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230875;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230876;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230877;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230878;
    public static final int abc_seekbar_thumb_material = 2131230879;
    public static final int abc_seekbar_tick_mark_material = 2131230880;
    public static final int abc_seekbar_track_material = 2131230881;
    public static final int abc_spinner_mtrl_am_alpha = 2131230882;
    public static final int abc_spinner_textfield_background_material = 2131230883;
    public static final int abc_star_black_48dp = 2131230884;
    public static final int abc_star_half_black_48dp = 2131230885;
    public static final int abc_switch_thumb_material = 2131230886;
    public static final int abc_switch_track_mtrl_alpha = 2131230887;
    public static final int abc_tab_indicator_material = 2131230888;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230889;
    public static final int abc_text_cursor_material = 2131230890;
    public static final int abc_text_select_handle_left_mtrl = 2131230891;
    public static final int abc_text_select_handle_middle_mtrl = 2131230892;
    public static final int abc_text_select_handle_right_mtrl = 2131230893;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230894;
    public static final int abc_textfield_default_mtrl_alpha = 2131230895;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230896;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230897;
    public static final int abc_textfield_search_material = 2131230898;
    public static final int abc_vector_test = 2131230899;
    /**
     * The jump from 2131230899 to 2131230969 is a difference of 70, so the table is sparse.
     * Stepping from one identifier to the next by adding 1 would land on values that no field here
     * holds.
     */
    public static final int avd_hide_password = 2131230969;
    public static final int avd_show_password = 2131230970;
    public static final int bg_bottom_sheet_handle = 2131230992;
    /**
     * The checkbox and radio entries run from 2131231031 to 2131231039 but skip 2131231035, so
     * even this short run is not contiguous.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231031;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231032;
    public static final int btn_checkbox_unchecked_mtrl = 2131231033;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231034;
    public static final int btn_radio_off_mtrl = 2131231036;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231037;
    public static final int btn_radio_on_mtrl = 2131231038;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231039;
    /**
     * This field has no initializer, so it is a blank final rather than a constant variable.
     * Unlike its neighbours, it is not inlined by the compiler and cannot serve as a switch case
     * label or annotation value. Reading it from another class triggers initialization of this
     * class and yields 2131231184 from the static block. That value still falls between 2131231039
     * above and 2131231199 below, so the ascending order holds.
     */
    public static final int custom_radio_button;
    public static final int design_fab_background = 2131231199;
    public static final int design_ic_visibility = 2131231200;
    public static final int design_ic_visibility_off = 2131231201;
    public static final int design_password_eye = 2131231202;
    public static final int design_snackbar_background = 2131231203;
    /**
     * The gaps widen from here: 2131231203 to 2131231523 is 320, and 2131231523 to 2131231642 is
     * 119. Each prefix group therefore occupies its own scattered range.
     */
    public static final int ic_clock_black_24dp = 2131231523;
    public static final int ic_keyboard_black_24dp = 2131231642;
    public static final int ic_m3_chip_check = 2131231653;
    public static final int ic_m3_chip_checked_circle = 2131231654;
    public static final int ic_m3_chip_close = 2131231655;
    public static final int ic_mtrl_checked_circle = 2131231690;
    public static final int ic_mtrl_chip_checked_black = 2131231691;
    public static final int ic_mtrl_chip_checked_circle = 2131231692;
    public static final int ic_mtrl_chip_close_circle = 2131231693;
    /**
     * This group starts at 2131232029, and no field holds 2131232030 to 2131232033 before the next
     * entry at 2131232034.
     */
    public static final int m3_appbar_background = 2131232029;
    public static final int m3_popupmenu_background_overlay = 2131232034;
    public static final int m3_radiobutton_ripple = 2131232035;
    public static final int m3_selection_control_ripple = 2131232036;
    public static final int m3_tabs_background = 2131232037;
    public static final int m3_tabs_line_indicator = 2131232038;
    public static final int m3_tabs_rounded_line_indicator = 2131232039;
    public static final int m3_tabs_transparent_background = 2131232040;
    public static final int material_cursor_drawable = 2131232048;
    public static final int material_ic_calendar_black_24dp = 2131232049;
    public static final int material_ic_clear_black_24dp = 2131232050;
    public static final int material_ic_edit_black_24dp = 2131232051;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232052;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232053;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232054;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232055;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232056;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232057;
    public static final int mtrl_dialog_background = 2131232097;
    public static final int mtrl_dropdown_arrow = 2131232098;
    public static final int mtrl_ic_arrow_drop_down = 2131232099;
    public static final int mtrl_ic_arrow_drop_up = 2131232100;
    public static final int mtrl_ic_cancel = 2131232101;
    /**
     * This entry and the one above are neighbours in the list but differ by 4 (2131232101 and
     * 2131232105), so they cannot be treated as adjacent values.
     */
    public static final int mtrl_ic_error = 2131232105;
    public static final int mtrl_navigation_bar_item_background = 2131232107;
    public static final int mtrl_popupmenu_background = 2131232108;
    public static final int mtrl_popupmenu_background_overlay = 2131232109;
    public static final int mtrl_tabs_default_indicator = 2131232122;
    public static final int navigation_empty_icon = 2131232124;
    public static final int notification_action_background = 2131232134;
    public static final int notification_bg = 2131232136;
    public static final int notification_bg_low = 2131232137;
    public static final int notification_bg_low_normal = 2131232138;
    public static final int notification_bg_low_pressed = 2131232139;
    public static final int notification_bg_normal = 2131232140;
    public static final int notification_bg_normal_pressed = 2131232141;
    public static final int notification_icon_background = 2131232142;
    public static final int notification_template_icon_bg = 2131232146;
    public static final int notification_template_icon_low_bg = 2131232147;
    public static final int notification_tile_bg = 2131232148;
    public static final int notify_panel_notification_icon_bg = 2131232149;
    /**
     * The eleven entries from here through the selector entry span 2131232190 to 2131232201 but
     * skip 2131232194. Code assuming consecutive values would be off by one from the fifth entry,
     * 2131232195, onward.
     */
    public static final int payu_bottom_sheet_rounded_corner = 2131232190;
    public static final int payu_cancel = 2131232191;
    public static final int payu_circle_selected = 2131232192;
    public static final int payu_circle_unselected = 2131232193;
    public static final int payu_otp_ic_lock = 2131232195;
    public static final int payu_otp_pay_u_logo = 2131232196;
    public static final int payu_rounded_corner = 2131232197;
    public static final int payu_rounded_corner_btn = 2131232198;
    public static final int payu_rounded_corner_light_blue_background = 2131232199;
    public static final int payu_rounded_corner_white_background = 2131232200;
    public static final int payu_selector_proceed_to_pay = 2131232201;
    /**
     * The two radio_button entries are consecutive (2131232256 and 2131232257).
     * custom_radio_button sits far earlier at 2131231184, so the radio-related names do not form
     * one range.
     */
    public static final int radio_button_checked = 2131232256;
    public static final int radio_button_unchecked = 2131232257;
    /**
     * The last two entries hold the largest values, 2131232448 and 2131232449, which is 191 above
     * the entry before them. Any range check over this table spans 2131230821 to 2131232449.
     */
    public static final int tooltip_frame_dark = 2131232448;
    public static final int tooltip_frame_light = 2131232449;

    static {
        // This is the only statement in the static initializer. Java requires the blank final to
        // be assigned exactly once here, so removing this line or adding a second assignment fails
        // to compile. It runs once, when the class is first initialized, before any outside read
        // of custom_radio_button returns.
        custom_radio_button = 2131231184;
    }
}
