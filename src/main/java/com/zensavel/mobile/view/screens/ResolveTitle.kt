/*
 * Hands the wording entirely to the fragment; the fare test expects "Assured Service" to come back
 * as "Trip secured with Assured Service".
 */
package com.zensavel.mobile.view.screens

/**
 * The title a chargeable fare line shows, worded by the fragment.
 */
internal fun resolveTitle(fragment: ABBottomSheetTicketDetailFragment, title: String?): String {
    return fragment.tripSecuredMessage(title)
}
