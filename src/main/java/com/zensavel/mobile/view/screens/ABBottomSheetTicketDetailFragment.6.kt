package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.datamodel.ABFareObjResponse
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.utils.AppUtils
import com.zensavel.mobile.view.components.texts.customText
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {
    @Composable
    private fun additionalFareView(
        listItems: List<ABFareObjResponse>?
    ) {
        // Nothing is drawn for an empty list, so the spacer and divider appear only when there are
        // fares above them.
        if (listItems?.size!! > 0) {
            Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                LazyColumn(content = {
                    LazyFareListBuilder(listItems, this@ABBottomSheetTicketDetailFragment);
                })
                Spacer(modifier = Modifier.height(10.dp))
                horizontalLine()
            }
        }
    }

    @Composable
    private fun busPartnerBusTypeView(item: TicketDetailsModel, onward : Boolean) {
        Column(modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            customText(text = "${busPartnerFor(item,onward)} ${serviceNoFor(item,onward)}",
                fontSize = 14.sp, color = colorResource(R.color.dark_grey_color), maxLines = 1, overflow = TextOverflow.Ellipsis)
            customText(text = "${busTypeFor(item,onward)}",
                fontSize = 12.sp,   color = colorResource(R.color.light_grey_text_color) )
        }
    }

    @Composable
    private fun travellerDetailView(model: TicketDetailsModel, onward: Boolean) {
        Column(modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The divider comes before the heading, which sets this section apart from whatever is
            // drawn above it.
            horizontalLine()
            customText(modifier = Modifier.padding(top = 10.dp), text = "Traveller Details", fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.abhibus_font_semi_bold)),
                color = colorResource(id = R.color.dark_grey_color)
            )
            LazyColumn(content = {
                travellerDetailItems(model, onward)
            })
        }
    }

    private fun boardingDateFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        // When onward is true the onward fields are read, otherwise the return fields. The helpers
        // below follow the same rule.
        val s : String? = if(onward) ticketDetail.boardingDate else ticketDetail.returnBoardingDate
        // Null becomes an empty string, so the text templates never show the word "null".
        return s ?: ""
    }

    private fun boardingTimeFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        val s : String? = if(onward) ticketDetail.boardingTime else ticketDetail.returnBoardingTime
        return s ?: ""
    }

    private fun busPartnerFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        val s : String? = if(onward) ticketDetail.busPartner else ticketDetail.returnBusPartner
        return s ?: ""
    }
    private fun busTypeFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        val s : String? = if(onward) ticketDetail.busType else ticketDetail.returnBusType
        return s ?: ""
    }
    private fun droppingDateFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        val s : String? = if(onward) ticketDetail.droppingDate else ticketDetail.returnDroppingDate
        return s ?: ""
    }
    private fun droppingTimeFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        val s : String? = if(onward) ticketDetail.droppingTime else ticketDetail.returnDroppingTime
        return s ?: ""
    }

    private fun serviceNoFor(item: TicketDetailsModel , onward : Boolean): String {
        val s1 : String? = if(onward) item.serviceNo  else item.returnServiceNo
        val s:String =  s1 ?: ""
        // A value like "123" becomes "(123)". An empty or null value gives "", so no empty
        // brackets appear after the bus partner.
        return if ( s.length > 0 )  ("(${s})" ) else ""
    }

    private  fun tripSecuredMessage(title:String?):String {
        // The match is case-sensitive. For example, "Free Cancellation" becomes "Trip secured with
        // Free Cancellation". Any other title is returned unchanged.
        return if (title?.contains("Assured")==true||title?.contains("Free")==true) "Trip secured with $title" else title.toString()
    }

    private fun trackRoundTripBusClick(isOneWay: Boolean) {
        val attributes = hashMapOf<String, Any?>()
        val cleverTapAttributes = AppUtils.getInstance().getCleverTapUserAttributes(attributes)
        // "type" is written after the user attributes are gathered, so this value replaces any
        // "type" already in that map.
        cleverTapAttributes["type"] = if (isOneWay) "onward" else "return"
        AppUtils.getInstance().trackEvent("payment_roundtrip_bus_details_click", cleverTapAttributes)
    }
}
