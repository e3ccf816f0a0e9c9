/*
 * Opens the trip sheet through TicketDetailsActivity and checks what one-way, round-trip and
 * darshan tickets show. It also covers the leg toggle and its logged events, and how empty fields
 * are left out.
 */
package com.zensavel.mobile.view.screens

import com.zensavel.mobile.AppScreens.click
import com.zensavel.mobile.AppScreens.roundTripTicket
import com.zensavel.mobile.AppScreens.sheetTexts
import com.zensavel.mobile.AppScreens.showTicketSheet
import com.zensavel.mobile.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TripDetailsSheetTest {
    /**
     * returnEnable false gives the one-way layout, and a null slot hides the darshan section.
     */
    private fun oneWayTicket() = roundTripTicket().copy(returnEnable = false, darshanSlot = null)

    @Test
    fun oneWayTicketFromTheActivityShowsItsTripAndCloses() {
        val sheet = showTicketSheet(oneWayTicket())
        // The order is: header, operator with its service number in brackets, bus type, then
        // boarding and dropping each as time, date, point and place, then the travellers, then the
        // contacts.
        assertEquals(listOf("Trip Details", "Orange Travels (1234)", "AC Sleeper", "21:30", "12 Jan", "Ameerpet",
            "Hyderabad", "06:15", "13 Jan", "Majestic", "Bengaluru", "Traveller Details", "Asha Rao", "L1",
            "Ravi Rao", "L2", "Your booking details will be sent here", "9876543210", "asha@example.com"),
            sheetTexts(sheet))

        // The only clickable that shows no text of its own is used here. Clicking it dismisses the
        // sheet, so the sheet is no longer added.
        click(sheet.requireDialog().window!!.decorView, null)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun roundTripToggleShowsEachLegAndRecordsTheClick() {
        // An empty slot hides the darshan section, so the onward texts compared later cover only
        // the trip.
        val sheet = showTicketSheet(roundTripTicket().copy(darshanSlot = ""))
        val view = sheet.requireDialog().window!!.decorView
        val onward = sheetTexts(sheet)
        assertEquals(listOf("Round Trip Details", "Onward", "Return", "Orange Travels (1234)"), onward.take(4))
        assertTrue(onward.containsAll(listOf("L1", "L2")))

        // Clicking the unselected tab switches to the return leg. The header and tabs stay; the
        // operator, times, places and seats change.
        click(view, "Return")
        assertEquals(listOf("Round Trip Details", "Onward", "Return", "Green Line (5678)", "Non-AC Seater", "22:00",
            "15 Jan", "Majestic", "Bengaluru", "07:00", "16 Jan", "Ameerpet", "Hyderabad", "Traveller Details",
            "Asha Rao", "U5", "Ravi Rao", "U6"), sheetTexts(sheet).take(18))

        click(view, "Onward")
        // Going back restores exactly the first screen.
        assertEquals(onward, sheetTexts(sheet))
        // Each click logs the leg it switched to, in click order, through AppUtils.trackEvent.
        assertEquals(listOf("payment_roundtrip_bus_details_click {type=return}", "payment_roundtrip_bus_details_click {type=onward}"),
            ShadowLog.getLogsForTag(AppUtils.TAG).map { it.msg })
    }

    @Test
    fun darshanSectionOnlyWithASlot() {
        val withSlot = sheetTexts(showTicketSheet(roundTripTicket()))
        assertTrue(withSlot.containsAll(listOf("Tirupati Darshan Details", "Alipiri", "Tirumala", "12 Jan 2027",
            "13 Jan 2027", "10:00 AM, 2 ticket(s)")))
        // An empty slot is treated the same as no slot.
        assertFalse("Tirupati Darshan Details" in sheetTexts(showTicketSheet(roundTripTicket().copy(darshanSlot = ""))))
    }

    @Test
    fun emptyEmailAndServiceNumberAreLeftOut() {
        val texts = sheetTexts(showTicketSheet(oneWayTicket().copy(email = "", serviceNo = "")))
        // An empty service number drops the brackets but keeps the space after the operator name.
        assertTrue("Orange Travels " in texts)
        // An empty email is left out, so the phone number is the last text.
        assertEquals("9876543210", texts.last())
    }
}
