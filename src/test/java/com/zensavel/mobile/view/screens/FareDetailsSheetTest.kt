/*
 * Opens the fare breakdown the way the app does, with type "fareData", and checks which fare lines
 * appear and in what order. The sheet reads top to bottom: inclusive fares, net-payable lines,
 * discounts, additional charges, and then the total taken from totalFare.
 */
package com.zensavel.mobile.view.screens

import com.zensavel.mobile.AppScreens.fare
import com.zensavel.mobile.AppScreens.node
import com.zensavel.mobile.AppScreens.roundTripTicket
import com.zensavel.mobile.AppScreens.sheetTexts
import com.zensavel.mobile.AppScreens.showTicketSheet
import com.zensavel.mobile.datamodel.TicketDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FareDetailsSheetTest {
    @Test
    fun fareSheetFromTheActivityShowsEachSectionInOrder() {
        // The additional fares are replaced with two plain lines so that the whole sheet can be
        // listed exactly. Every amount is shown with a "₹ " prefix.
        val sheet = showTicketSheet(roundTripTicket().copy(fareDetailsList = listOf(fare("Insurance", "15"), fare("Toll", "30"))), "fareData")
        // The "Original Mode of payment (Net payable)" line is left out, while Wallet stays.
        assertEquals(listOf("Fare Details", "Base Fare", "₹ 2000", "GST", "₹ 100", "Wallet", "₹ 200", "Coupon Discount",
            "₹ 150", "Offer Discount", "₹ 50", "Insurance", "₹ 15", "Toll", "₹ 30", "Amount to be paid", "₹ 2450"),
            sheetTexts(sheet))
    }

    @Test
    fun onlyChargeableAdditionalFaresAreListed() {
        val texts = sheetTexts(showTicketSheet(roundTripTicket(), "fareData"))
        // Covers the texts after the last discount amount, up to just before the total amount.
        // Assured Service ("0") and Free Cancellation (null) show with extra wording. The
        // "(inclusive)" toll, the "1"-marked reservation fee and the zero service charge are all
        // dropped.
        assertEquals(listOf("Trip secured with Assured Service", "₹ 49", "Free cancellation", "150% refund for bus-issues",
            "Trip secured with Free Cancellation", "₹ 99", "Instant Refunds", "100% refund on cancellations",
            "Insurance", "₹ 15", "Amount to be paid"), texts.subList(texts.indexOf("₹ 50") + 1, texts.size - 1))
        assertFalse(texts.any { it.startsWith("Original Mode") || it.startsWith("Toll") || it.startsWith("Reservation") || it.startsWith("Service") })
    }

    @Test
    fun emptyNetPayableSectionIsLeftOut() {
        // The top edge of the total's label measures how much space sits above it.
        fun amountTop(ticket: TicketDetailsModel): Float {
            val sheet = showTicketSheet(ticket, "fareData")
            return node(sheet.requireDialog().window!!.decorView, "Amount to be paid").boundsInRoot.top
        }
        // The other sections are emptied, so only the net-payable list can move the total.
        val base = roundTripTicket().copy(fareDetailsList = null, discountFareDetailsList = null)
        val noSection = amountTop(base.copy(netPayableList = null))
        // A list holding only the original-payment line lays out exactly like no list, so the
        // whole section is left out, not just its row.
        assertEquals(noSection, amountTop(base.copy(netPayableList = listOf(fare("Original Mode of payment (Net payable)", "2450")))), 0.5f)
        // Any other line brings the section in and pushes the total down.
        assertTrue(amountTop(base.copy(netPayableList = listOf(fare("Wallet", "200")))) > noSection)
    }
}
