package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.customText
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ABBottomSheetTicketDetailFragment(
    private val ticketDetail: TicketDetailsModel,
    private val mGetTicketsViewModel: GetTicketsViewModel,
    private val location: Location?
) : BottomSheetDialogFragment() {

    // Boarding and dropping times, dates and points of the onward or the return journey
    @Composable
    private fun SourceDestinationDataView(ticketDetail: TicketDetailsModel, onward: Boolean) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = 10.dp, top = 5.dp,
                        end = 10.dp, bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The three columns take 15%, 10% and 75% of the row width, which sums to the full
                // width. The dropping row uses the same weights, so times, icons and points line
                // up vertically across both rows.
                Column(
                    modifier = Modifier.weight(weight = 0.15f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The onward flag is passed through unchanged, so the time and date come from
                    // the same journey as the points beside them.
                    customText(text = boardingTimeFor(ticketDetail, onward), textSize = 14.sp, color = colorResource(id = R.color.dark_grey_color))
                    customText(text = boardingDateFor(ticketDetail, onward), textSize = 12.sp, color = colorResource(id = R.color.dark_grey_color))
                }
                Column(
                    modifier = Modifier.weight(weight = 0.10f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_rounded_green),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(id = R.color.upcomingCardTopColor)
                    )
                    // A 0.3dp wide, 35dp tall divider draws a vertical connector under the
                    // boarding dot, leading down to the dropping dot. Only the boarding row has
                    // it.
                    Divider(
                        modifier = Modifier
                            .padding(top = 7.dp, bottom = 7.dp)
                            .width(0.3.dp)
                            .height(35.dp),
                        color = Color.Gray
                    )

                }
                Column(
                    modifier = Modifier.weight(weight = 0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With onward false, the return-journey fields are shown in place of the
                        // onward ones. The same choice is made for every text in both rows.
                        customText(
                            text = "${if (onward) ticketDetail.boardingPoint else ticketDetail.returnBoardingPoint}",
                            textSize = 14.sp,
                            color = colorResource(id = R.color.dark_grey_color),
                            textMaxLine = 2,
                            textOverFlow = TextOverflow.Ellipsis
                        )
                        customText(
                            text = "${if (onward) ticketDetail.boardingPlace else ticketDetail.returnBoardingPlace}",
                            textSize = 11.sp,
                            color = colorResource(id = R.color.light_grey_text_color),
                            textMaxLine = 2,
                            textOverFlow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // This row has no top padding, so the dropping dot sits directly under the connector
            // line above it.
            Row(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    modifier = Modifier.weight(weight = 0.15f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    customText(text = droppingTimeFor(ticketDetail, onward), textSize = 14.sp, color = colorResource(id = R.color.dark_grey_color))
                    customText(text = droppingDateFor(ticketDetail, onward), textSize = 12.sp, color = colorResource(id = R.color.dark_grey_color))
                }
                Column(
                    modifier = Modifier.weight(weight = 0.10f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The dropping dot uses the same drawable as the boarding dot. The red tint is
                    // the only thing that marks it as the end of the journey.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_rounded_green),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(id = R.color.red)
                    )

                }
                Column(
                    modifier = Modifier
                        .weight(weight = 0.75f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        customText(
                            text = "${if (onward) ticketDetail.droppingPoint else ticketDetail.returnDroppingPoint}",
                            textSize = 14.sp,
                            color = colorResource(id = R.color.dark_grey_color),
                            textMaxLine = 2,
                            textOverFlow = TextOverflow.Ellipsis
                        )
                        // A null dropping place is shown as empty text, because of the elvis
                        // fallback.
                        customText(
                            text = (if (onward) ticketDetail.droppingPlace else ticketDetail.returnDroppingPlace) ?: "",
                            textSize = 11.sp,
                            color = colorResource(id = R.color.light_grey_text_color),
                            textMaxLine = 2,
                            textOverFlow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

        }

    }

}
