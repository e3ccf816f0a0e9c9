/*
 * An activity with no layout of its own. On first creation it passes its Intent's extras unchanged
 * to a new ticket sheet and shows the sheet under the tag "ticketDetails", which is how tests find
 * it.
 */
package com.zensavel.mobile.view.screens

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zensavel.mobile.adapter.AdapterCallback

/**
 * Start of the ticket sheet: shows [ABBottomSheetTicketDetailFragment] with this Intent's extras as
 * its arguments ("ticketDetails", and "type" "fareData" for the fare breakdown).
 */
class TicketDetailsActivity : FragmentActivity(), AdapterCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores a sheet that was already showing.
        if (savedInstanceState == null) {
            val sheet = ABBottomSheetTicketDetailFragment()
            // The extras go over as they are, so the sheet reads exactly the keys the caller put
            // on the Intent.
            sheet.arguments = intent.extras
            sheet.show(supportFragmentManager, "ticketDetails")
        }
    }
}
