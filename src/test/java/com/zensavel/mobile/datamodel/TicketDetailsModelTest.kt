/*
 * Checks that writing the ticket model to a Parcel and reading it back returns every field
 * unchanged. Robolectric supplies a working Parcel off the device.
 */
package com.zensavel.mobile.datamodel

import android.os.Parcel
import com.zensavel.mobile.AppScreens.roundTripTicket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketDetailsModelTest {
    /**
     * Writes the model to one Parcel and reads it back. setDataPosition(0) rewinds the Parcel
     * first; without it, CREATOR would start reading at the end of the written data.
     */
    private fun roundTrip(ticket: TicketDetailsModel): TicketDetailsModel {
        val parcel = Parcel.obtain()
        ticket.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return TicketDetailsModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelGivesBackEveryFieldAndListInItsPlace() {
        val ticket = roundTripTicket().copy(source = "Hyderabad", destination = "Bengaluru", seatNo = "L1,L2",
            returnSeatNo = "U5,U6", returnSource = "Bengaluru", returnDestination = "Hyderabad", isChildAvailable = true,
            darshanSlotDetail = "Special entry", passengersIdProof = arrayListOf(PassengerRequestModel()))
        // PassengerRequestModel defines no equals, so the ID-proof list is checked only by its
        // size. It is then set to null on both sides before the data class compares every other
        // field.
        val back = roundTrip(ticket)
        assertEquals(1, back.passengersIdProof?.size)
        assertEquals(ticket.copy(passengersIdProof = null), back.copy(passengersIdProof = null))
        // An almost empty ticket, with returnEnable null, must also come back equal, so null
        // fields survive the round trip.
        assertEquals(TicketDetailsModel(returnEnable = null, isChildAvailable = false),
            roundTrip(TicketDetailsModel(returnEnable = null, isChildAvailable = false)))
    }
}
