/*
 * Runs as one Robolectric test that opens each screen with sample data and prints the texts it
 * shows, so the app can be looked at without a device. AppScreens builds the ticket and the
 * filters and reads the Compose texts. The hire-bus lists are ordinary ListViews and are read
 * through their checkbox rows.
 */
package com.zensavel.mobile

import android.widget.CheckBox
import android.widget.ListView
import com.app.abhibus.R
import com.zensavel.mobile.AppScreens.roundTripTicket
import com.zensavel.mobile.AppScreens.sheetTexts
import com.zensavel.mobile.AppScreens.showTicketSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric, its host here (README's start command), and prints what each
 * screen shows: the round-trip trip sheet, the fare sheet and the two hire-bus filter lists.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun start() {
        println("== Trip details ==\n" + sheetTexts(showTicketSheet(roundTripTicket())).joinToString("\n"))
        println("== Fare details ==\n" + sheetTexts(showTicketSheet(roundTripTicket(), "fareData")).joinToString("\n"))
        val search = AppScreens.startHireBusSearch(AppScreens.hireBusFilters())
        for ((title, id) in listOf("Bus makes" to R.id.busMakeListView, "Amenities" to R.id.amenitiesListView)) {
            val list = search.findViewById<ListView>(id)
            // Robolectric does not lay out ListView rows on its own. populateItems makes the
            // adapter build them, so that childCount is above zero.
            shadowOf(list).populateItems()
            println("== $title ==")
            // Each line is a row's checkbox label. "[ ]" is fixed text and does not reflect
            // whether the box is checked.
            for (i in 0 until list.childCount) println("[ ] " + list.getChildAt(i).findViewById<CheckBox>(R.id.filterCheckBox).text)
        }
    }
}
