package com.zensavel.mobile.view.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.app.abhibus.R
import com.zensavel.mobile.adapter.AdapterCallback
import com.zensavel.mobile.datamodel.ABFareObjResponse
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.customText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shows a ticket's fare breakdown, built from Compose views.
 */
class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {
    private var ticketTitle: String? = null
    private var ticketDetails: TicketDetailsModel? = null
    private var adapter: AdapterCallback? = null
    private val viewModel: MyViewModel by viewModels()

    @Composable
    private fun HeaderView(title: String) {
        Row(modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            customText(text = title, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.abhibus_font_bold)),
                textColor = colorResource(id = R.color.dark_grey_color))
            Box(modifier = Modifier
                .size(24.dp)
                .clickable {
                    // Tapping the close icon dismisses the sheet.
                    dismiss()
                }, contentAlignment = Alignment.TopStart) {
                Icon(painter = painterResource(id = R.drawable.ic_cancel_bottomsheet),
                    contentDescription = null, modifier = Modifier.size(24.dp))
            }

        }
    }


    @Composable
    private fun HorizontalLine(){
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = colorResource(id = R.color.background_offer_bottom_color)
        )
    }

    /**
     * Order of sections: header, passengers, net payable with discounts, additional fares, then
     * net amount last.
     */
    @Composable
    private fun MakeFareDetailsBottomSheet(model: TicketDetailsModel){
       Column() {
           HeaderView("Fare Details")
           passengerDetailsView(model)
           val discount = model.discountFareDetailsList
           // Net payable entries without the original payment mode, followed by the discounts
           val netPayableList = model.netPayableList?.filter {
               !it.title.contains("Original Mode of payment (Net payable)")
           }?.toMutableList()
           // When netPayableList is null the discounts are dropped too, because addAll runs only
           // on a non-null list.
           discount?.let { netPayableList?.addAll(it) }
           // The section is left out when neither net payable entries nor discounts remain.
           if (!netPayableList.isNullOrEmpty()) {
               discountSectionView(netPayableList)
           }

           val additionalFare = model.fareDetailsList
           // The check runs before filtering, so additionalFareView can still get an empty list.
           if (!additionalFare.isNullOrEmpty()) {
               // Only exclusive fares with a positive amount
               additionalFareView(additionalFare.filter {
                   it.isInclusiveFare != "1" && (it.amount.toDouble()) > 0
                           && !it.title.contains("(inclusive)")
               })
           }
           netAmountView(model)
       }
    }


}
