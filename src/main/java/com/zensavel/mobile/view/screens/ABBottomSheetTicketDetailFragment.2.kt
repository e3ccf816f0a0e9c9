package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.customText
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {

    @Composable
    private fun MakeTripDetailsBottomSheet(model: TicketDetailsModel, viewModel: MyViewModel) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null returnEnable is treated like false, so only an explicit true shows the
            // round-trip header and toggle.
            if (model.returnEnable == true)
                headerView("Round Trip Details")
            else
                headerView("Trip Details")

            if (model.returnEnable == true)
                OnwardReturnCardView(
                    viewModel.returnSelectedState().value,
                    ReturnToggleAction(viewModel, this@ABBottomSheetTicketDetailFragment)
                )

            // Each section below gets the same selected state, so all of them show the leg chosen
            // in the toggle.
            busPartnerBusTypeView(model, viewModel.returnSelectedState().value)

            sourceDestinationDataView(model, viewModel.returnSelectedState().value)

            // The `!!` holds only because of the null check just before it; an empty slot string
            // also skips the TTD section.
            if (model.darshanSlot != null && model.darshanSlot?.length!! > 0)
                TTDDetailView(model, viewModel.returnSelectedState().value)

            travellerDetailView(model, viewModel.returnSelectedState().value)

            contactDetailView(model, viewModel.returnSelectedState().value)
        }
    }

    @Composable
    private fun NetAmountView(model: TicketDetailsModel) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 20.dp)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The full-width SpaceBetween keeps the label at the left edge and the amount at the
            // right edge.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                customText(
                    Modifier.padding(top = 10.dp),
                    "Amount to be paid",
                    16.sp,
                    null,
                    FontWeight.Bold,
                    colorResource(id = R.color.assured_black_color_text), null, null, null, null
                )

                customText(
                    Modifier.padding(top = 10.dp),
                    "${getString(R.string.rupee_string)} ${model.totalFare?: ""}",
                    16.sp,
                    null,
                    FontWeight.Bold,
                    colorResource(id = R.color.assured_black_color_text), null, null, null, null
                )
            }
        }
    }
}
