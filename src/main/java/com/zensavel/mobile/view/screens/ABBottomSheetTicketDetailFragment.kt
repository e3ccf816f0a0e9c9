/*
 * Shows a ticket's fare breakdown or its trip details inside a Material bottom sheet, with both
 * screens drawn in Jetpack Compose from one parcelled TicketDetailsModel. Android calls onAttach,
 * then onCreate, then onCreateView. onAttach keeps the host as the callback. onCreate applies the
 * sheet theme and reads the ticketDetails and type arguments. onCreateView inflates a layout that
 * holds a ComposeView and picks the screen from type. The trip screen reads a selection value from
 * a view model scoped to this fragment and passes it to every section as the onward flag. Small
 * getter helpers then map that flag to either the onward field or the matching return field, with
 * an empty-string fallback.
 */
package com.zensavel.mobile.view.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavel.mobile.adapter.AdapterCallback
import com.zensavel.mobile.datamodel.ABFareObjResponse
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.utils.AppUtils
import com.zensavel.mobile.view.components.texts.CustomText

/**
 * The arguments must be set before onCreate runs. With no bundle, the sheet renders a default
 * TicketDetailsModel, and because type is then empty, it shows the trip details screen.
 */
class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {
    /**
     * Assigned once in onCreate and read later by the content lambda in onCreateView. Reading it
     * before the assignment throws UninitializedPropertyAccessException, as with any lateinit
     * property.
     */
    private lateinit var ticketDetails: TicketDetailsModel
    /**
     * Only the exact value fareData selects the fare screen. Any other value, including the empty
     * string produced by a missing argument, falls through to the trip details screen.
     */
    private lateinit var sheetType: String
    /**
     * Host callback captured in onAttach. It stays null when the host context does not implement
     * AdapterCallback.
     */
    private var adapter: AdapterCallback? = null
    /**
     * viewModels() scopes this instance to the fragment, so the onward/return selection it holds
     * survives configuration changes while the fragment is alive.
     */
    private val viewModel: MyViewModel by viewModels()

    @Composable
    private fun HeaderView(title: String) {
        // SpaceBetween pushes the title to the start edge and the close icon to the end edge, with
        // 10dp horizontal and 8dp vertical padding around both.
        Row(modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            CustomText(inputText = title, fontSize = 18.sp, family = FontFamily(Font(R.font.abhibus_font_bold)),
                color = colorResource(id = R.color.dark_grey_color))
            Box(modifier = Modifier
                .size(24.dp)
                .clickable {
                    // Tapping the 24dp icon box calls dismiss(), which closes the whole bottom
                    // sheet dialog rather than only this Compose content.
                    dismiss()
                }, contentAlignment = Alignment.TopStart) {
                Icon(painter = painterResource(id = R.drawable.ic_cancel_bottomsheet),
                    contentDescription = null, modifier = Modifier.size(24.dp))
            }

        }
    }


    @Composable
    private fun HorizontalLine(){
        // Full-width 1dp divider that both screens use as the separator between their sections.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = colorResource(id = R.color.background_offer_bottom_color)
        )
    }

    /**
     * Order of sections: header, inclusive fares, net payable with discounts, additional fares, then
     * net amount last.
     */
    @Composable
    private fun MakeFareDetailsBottomSheet(model: TicketDetailsModel){
       Column() {
           HeaderView("Fare Details")
           renderFareView(model)
           val discount = model.discountFareDetailsList
           // Net payable entries without the original payment mode, followed by the discounts
           val netPayableList = model.netPayableList?.filter {
               // The check is a case-sensitive substring match, so any title containing this exact
               // phrase is dropped. For example, entries titled A, Original Mode of payment (Net
               // payable) and B leave only A and B.
               !it.title.contains("Original Mode of payment (Net payable)")
           }?.toMutableList()
           // Discounts are appended only when the model also has a net payable list. With a null
           // netPayableList, the safe call skips the append and no discount section is drawn.
           discount?.let { netPayableList?.addAll(it) }
           // An empty combined list draws no section, so no stray spacer or divider appears
           // between the inclusive fares and the additional fares.
           if (!netPayableList.isNullOrEmpty()) {
               DiscountSectionView(netPayableList)
           }

           val additionalFare = model.fareDetailsList
           if (!additionalFare.isNullOrEmpty()) {
               // Only exclusive fares with a positive amount
               additionalFareView(additionalFare.filter {
                   // For example, an entry with isInclusiveFare 0, amount 25 and title Service
                   // charge passes. An entry with amount 0, isInclusiveFare 1, or a title
                   // containing (inclusive) is removed.
                   it.isInclusiveFare != "1" && (it.amount.toDouble()) > 0
                           && !it.title.contains("(inclusive)")
               })
           }
           // The payable total is drawn last even when every optional section above was skipped.
           NetAmountView(model)
       }
    }



    @Composable
    private fun MakeTripDetailsBottomSheet(model: TicketDetailsModel, viewModel: MyViewModel) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // returnEnable is nullable, so the explicit == true treats null the same as false: the
            // one-way header is shown and the toggle row below is left out.
            if (model.returnEnable == true)
                HeaderView("Round Trip Details")
            else
                HeaderView("Trip Details")

            if (model.returnEnable == true)
                // The toggle receives the current selection value and a ReturnToggleAction built
                // from the view model and this fragment. Every section below reads the same
                // selection value.
                OnwardReturnCardView(
                    viewModel.returnSelectedState().value,
                    ReturnToggleAction(viewModel, this@ABBottomSheetTicketDetailFragment)
                )

            // Each section gets the selection value as its onward flag. When it is true, the
            // helper getters pick the onward fields; when it is false, they pick the return
            // fields.
            busPartnerBusTypeView(model, viewModel.returnSelectedState().value)

            SourceDestinationDataView(model, viewModel.returnSelectedState().value)

            // The darshan section appears only when darshanSlot is non-null and non-empty. The
            // null check runs first, so the length read cannot fail on null.
            if (model.darshanSlot != null && model.darshanSlot?.length!! > 0)
                TTDDetailView(model, viewModel.returnSelectedState().value)

            travellerDetailView(model, viewModel.returnSelectedState().value)

            ContactDetailView(model, viewModel.returnSelectedState().value)
        }
    }

    @Composable
    private fun NetAmountView(model: TicketDetailsModel) {
        // The 20dp bottom padding leaves room under the last row of the fare sheet.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 20.dp)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    Modifier.padding(top = 10.dp),
                    "Amount to be paid",
                    16.sp,
                    null,
                    FontWeight.Bold,
                    colorResource(id = R.color.assured_black_color_text), null, null, null, null
                )

                // With a null totalFare, the text is the rupee_string resource followed by a space
                // and nothing else. With a totalFare of 1250, it reads the resource, a space, then
                // 1250.
                CustomText(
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
    // Onward/return toggle row: the selected side is drawn as a filled surface,
    // the other side as an outlined button that triggers onClick.
    @Composable
    private fun OnwardReturnCardView(
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        // Absolute.Center centers the two segments without swapping their order in right-to-left
        // layouts.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first segment rounds only its start corners and the second only its end corners,
            // so the pair reads as one split pill. Exactly one of the two segments is filled at a
            // time.
            if (isSelected)
                // The filled side has an empty clickable, so tapping the side that is already
                // selected does nothing.
                Surface(
                    modifier = Modifier.clickable { },
                    shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp),

                    color = colorResource(id = R.color.status_color_new),
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 20.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = AppConstants.NEWLIMITTEXT,
                                style = AppTypography.labelMedium.copy(color = Color.White)
                            )
                        }
                    }
                )
            else OutlinedButton(
                onClick = onClick,
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = AppConstants.NEWLIMITTEXT,
                            style = AppTypography.labelMedium.copy(color = colorResource(id = R.color.assured_per_pax_text_color))
                        )
                    }
                },
                contentPadding = PaddingValues(
                    start = 15.dp,
                    top = 0.dp,
                    end = 15.dp,
                    bottom = 0.dp,
                ),
                border = BorderStroke(1.dp, colorResource(id = R.color.assured_per_pax_text_color)),
                shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
            )
            // When isSelected is true, the second segment is the outlined button and carries
            // onClick. When it is false, the roles swap and the first segment carries onClick.
            if (isSelected)
                OutlinedButton(
                    onClick = onClick,
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = AppConstants.RETURNLIMITTEXT,
                                style = AppTypography.labelMedium.copy(color = colorResource(id = R.color.assured_per_pax_text_color))
                            )
                        }
                    },
                    contentPadding = PaddingValues(
                        start = 15.dp,
                        top = 0.dp,
                        end = 15.dp,
                        bottom = 0.dp,
                    ),
                    border = BorderStroke(1.dp, colorResource(id = R.color.assured_per_pax_text_color)),
                    shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)

                )
            else
                Surface(
                    modifier = Modifier.clickable { },
                    shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),

                    color = colorResource(id = R.color.status_color_new),
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 20.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = AppConstants.RETURNLIMITTEXT,
                                style = AppTypography.labelMedium.copy(color = Color.White)
                            )
                        }
                    }
                )

        }
    }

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
                // The three columns weigh 0.15, 0.10 and 0.75, which sum to 1.0. Time and date,
                // the marker, and the point and place therefore share the full row width.
                Column(
                    modifier = Modifier.weight(weight = 0.15f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomText(inputText = boardingTimeFor(ticketDetail, onward), fontSize = 14.sp, color = colorResource(id = R.color.dark_grey_color))
                    CustomText(inputText = boardingDateFor(ticketDetail, onward), fontSize = 12.sp, color = colorResource(id = R.color.dark_grey_color))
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
                    // This thin 35dp vertical divider under the boarding marker draws the
                    // connector line down to the dropping marker in the next row.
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
                        CustomText(
                            inputText = "${if (onward) ticketDetail.boardingPoint else ticketDetail.returnBoardingPoint}",
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.dark_grey_color),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        CustomText(
                            inputText = "${if (onward) ticketDetail.boardingPlace else ticketDetail.returnBoardingPlace}",
                            fontSize = 11.sp,
                            color = colorResource(id = R.color.light_grey_text_color),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // The dropping row repeats the boarding layout with the same weights, so its columns
            // line up under the boarding row. Only the marker tint differs, and no connector
            // follows it.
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
                    CustomText(inputText = droppingTimeFor(ticketDetail, onward), fontSize = 14.sp, color = colorResource(id = R.color.dark_grey_color))
                    CustomText(inputText = droppingDateFor(ticketDetail, onward), fontSize = 12.sp, color = colorResource(id = R.color.dark_grey_color))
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
                        CustomText(
                            inputText = "${if (onward) ticketDetail.droppingPoint else ticketDetail.returnDroppingPoint}",
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.dark_grey_color),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The dropping place falls back to an empty string when the chosen field
                        // is null.
                        CustomText(
                            inputText = (if (onward) ticketDetail.droppingPlace else ticketDetail.returnDroppingPlace) ?: "",
                            fontSize = 11.sp,
                            color = colorResource(id = R.color.light_grey_text_color),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

        }

    }


  // Tirupati darshan section: route, boarding/dropping points, pass validities and slot.
  @Composable
  private fun TTDDetailView(model: TicketDetailsModel, onward: Boolean) {
    // The section opens with a divider that separates it from the traveller-independent route
    // sections above it.
    Column(
        modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          HorizontalLine()
          CustomText(
              modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
              inputText = "Tirupati Darshan Details",
              fontSize = 16.sp,
              family = FontFamily(Font(R.font.abhibus_font_semi_bold)),
              color = colorResource(R.color.dark_grey_color),
          )
          // Weights of 0.45, 0.1 and 0.45 give the two fixed place names equal halves around the
          // arrow icon. The second name is end-aligned so it sits flush with the right edge.
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
                CustomText(
                    modifier = Modifier.padding(top = 5.dp).weight(0.45f),
                    inputText = "Tirupati",
                    fontSize = 14.sp,
                    family = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.dark_grey_color),
                )
                Icon(
                    painterResource(id = R.drawable.ic_twoway_arrow_small),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp).weight(0.1f),
                    tint = colorResource(R.color.dark_grey_color))
                CustomText(
                    modifier = Modifier.padding(top = 10.dp).weight(0.45f),
                    inputText = "Tirumala Temple",
                    fontSize = 14.sp,
                    family = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.dark_grey_color),
                    align = TextAlign.End)
              }
          // The boarding and dropping point values sit under their matching names with the same
          // 0.45 weights. A null value shows as empty text.
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
                CustomText(
                    modifier = Modifier.padding(top = 3.dp, bottom = 5.dp).weight(0.45f),
                    inputText = model.darshanBoardingPoint ?: "",
                    fontSize = 13.sp,
                    family = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.assured_per_pax_text_color),
                )
                CustomText(
                    modifier = Modifier.padding(top = 3.dp, bottom = 5.dp).weight(0.45f),
                    inputText = model.darshanDroppingPoint ?: "",
                    fontSize = 13.sp,
                    family = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.assured_per_pax_text_color),
                    align = TextAlign.End)
              }
          // Two half-width columns: the boarding pass validity sits on the start side, and the
          // return pass validity is end-aligned on the other side.
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                      CustomText(
                          modifier = Modifier.padding(top = 5.dp),
                          inputText = "Boarding pass validity:",
                          fontSize = 11.sp,
                          family = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.assured_per_pax_text_color),
                          maxLines = 1,
                      )
                      CustomText(
                          modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                          inputText = model.darshanBoardingTirupathiPassValidity ?: "",
                          maxLines = 2,
                          fontSize = 13.sp,
                          family = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.dark_grey_color),
                      )
                    }
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                      CustomText(
                          modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                          inputText = "Return pass validity:",
                          fontSize = 11.sp,
                          family = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.assured_per_pax_text_color),
                          maxLines = 1,
                          align = TextAlign.End)
                      CustomText(
                          modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                          inputText = model.darshanBoardingTirumalaPassValidity ?: "",
                          maxLines = 2,
                          fontSize = 13.sp,
                          family = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.dark_grey_color),
                          align = TextAlign.End)
                    }
              }
          Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start) {
                CustomText(
                    modifier = Modifier.padding(top = 5.dp),
                    inputText = "Slot & Ticket(s) :",
                    fontSize = 11.sp,
                    family = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.assured_per_pax_text_color),
                    maxLines = 1,
                )
                // The slot text is limited to one line; it prints the same darshanSlot value that
                // decided whether this section was shown.
                CustomText(
                    modifier = Modifier.padding(top = 3.dp, bottom = 10.dp),
                    inputText = model.darshanSlot ?: "",
                    maxLines = 1,
                    fontSize = 13.sp,
                    family = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.dark_grey_color),
                )
              }
        }
  }
    @Composable
    private fun additionalFareView(
        listItems: List<ABFareObjResponse>?
    ) {
        // Draws nothing for an empty list. The caller has already removed inclusive and
        // zero-amount entries, so a ticket whose extra fares are all inclusive leaves this section
        // out entirely.
        if (listItems?.size!! > 0) {
            Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                LazyColumn(content = LazyFareListBuilder(listItems, this@ABBottomSheetTicketDetailFragment))
                // The spacer and divider close the section before the net amount row that follows
                // it.
                Spacer(modifier = Modifier.height(10.dp))
                HorizontalLine()
            }
        }
    }

    @Composable
    private fun busPartnerBusTypeView(item: TicketDetailsModel, onward : Boolean) {
        Column(modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // For example, partner P with service number 401 shows P (401). With no service
            // number, the text is the partner name followed by one space.
            CustomText(inputText = "${busPartnerFor(item,onward)} ${serviceNoFor(item,onward)}",
                fontSize = 14.sp, color = colorResource(R.color.dark_grey_color), maxLines = 1, overflow = TextOverflow.Ellipsis)
            CustomText(inputText = "${busTypeFor(item,onward)}",
                fontSize = 12.sp,   color = colorResource(R.color.light_grey_text_color) )
        }
    }

    @Composable
    private fun travellerDetailView(model: TicketDetailsModel, onward: Boolean) {
        Column(modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            HorizontalLine()
            CustomText(modifier = Modifier.padding(top = 10.dp), inputText = "Traveller Details", fontSize = 16.sp, family = FontFamily(Font(R.font.abhibus_font_semi_bold)),
                color = colorResource(id = R.color.dark_grey_color)
            )
            // Rows come from travellerDetailItems with the same onward flag, so the traveller list
            // follows the toggle just as the route sections do.
            LazyColumn(content = {
                travellerDetailItems(model, onward)
            })
        }
    }

    /**
     * Each of these getters picks the onward field when onward is true and the return field
     * otherwise, and maps null to an empty string so the text views never receive null.
     */
    private fun boardingDateFor(ticketDetail:TicketDetailsModel , onward : Boolean): String {

        val s : String? = if(onward) ticketDetail.boardingDate else ticketDetail.returnBoardingDate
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

    /**
     * Wraps a non-empty service number in parentheses, so 401 becomes (401). A null or empty value
     * yields an empty string, leaving no empty brackets.
     */
    private fun serviceNoFor(item: TicketDetailsModel , onward : Boolean): String {
        val s1 : String? = if(onward) item.serviceNo  else item.returnServiceNo
        val s:String =  s1 ?: ""
        return if ( s.length > 0 )  ("(${s})" ) else ""
    }

    /**
     * The check is a case-sensitive substring match. Free Cancellation becomes Trip secured with
     * Free Cancellation, while free cancellation or any other title is returned unchanged. A null
     * title gives the text null through toString.
     */
    internal fun tripSecuredMessage(title:String?):String {
        return if (title?.contains("Assured")==true||title?.contains("Free")==true) "Trip secured with $title" else title.toString()
    }

    /**
     * The event's type attribute is onward when isOneWay is true and return otherwise.
     */
    internal fun trackRoundTripBusClick(isOneWay: Boolean) {
        val attributes = hashMapOf<String, Any?>()
        // The attribute map returned by AppUtils is written to with the type key, so it must be
        // mutable. It is then sent under the payment_roundtrip_bus_details_click event name.
        val cleverTapAttributes = AppUtils.getInstance().getCleverTapUserAttributes(attributes)
        cleverTapAttributes["type"] = if (isOneWay) "onward" else "return"
        AppUtils.getInstance().trackEvent("payment_roundtrip_bus_details_click", cleverTapAttributes)
    }

    @Composable
    private fun ContactDetailView(details: TicketDetailsModel, onward: Boolean) {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalLine()

            CustomText(
                modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
                inputText = "Your booking details will be sent here",
                fontSize = 12.sp,
                family = FontFamily(Font(R.font.abhibus_font_regular)),
                color = colorResource(R.color.assured_per_pax_text_color)
            )

            // The mobile row is always drawn and shows empty text when mobileNo is null.
            ContactWithRowView(
                text = details.mobileNo,
                icon = painterResource(R.drawable.ic_mobile_icon),
                modifier = Modifier
            )

            // A 1dp gap separates the mobile row from the email row.
            Spacer(modifier = Modifier.height(1.dp))

            // The email row appears only when the address is non-null and non-empty, so a blank
            // email leaves just the mobile row.
            details.email?.takeIf { it.isNotEmpty() }?.let {
                ContactWithRowView(
                    text = it,
                    icon = painterResource(R.drawable.ic_email_icon),
                    modifier = Modifier
                )
            }
        }
    }

    @Composable
    private fun ContactWithRowView(
        text: String?,
        icon: Painter,
        modifier: Modifier
    ) {
        // The caller's modifier applies to the whole row. The 18dp icon comes first, followed by
        // text clipped to two lines with an ellipsis.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )

            CustomText(
                modifier = Modifier.padding(start = 7.dp, top = 5.dp, bottom = 5.dp),
                inputText = text ?: "",
                fontSize = 14.sp,
                color = colorResource(R.color.dark_grey_color),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    @Composable
    private fun DiscountSectionView(discounts: List<ABFareObjResponse>) {
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Builds one lazy item per entry with forEachIndexed so the index can decide whether a
            // divider follows. For three entries, dividers follow only the first two, and the
            // closing divider after the spacer ends the section.
            LazyColumn {
                discounts.forEachIndexed { index, discount ->
                    item {
                        DiscountItemView(discount = discount, seatCount = 0)
                        if (index < discounts.lastIndex) {
                            HorizontalLine()
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalLine()
        }
    }


    @Composable
    private fun fareDetail(title: String?, value: String?, color: Color) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween puts the title on the left and the amount on the right. A null
                // title renders as empty text.
                CustomText(
                    modifier = Modifier.padding(top = 7.dp),
                    title.orEmpty(),
                    15.sp,
                    color = colorResource(R.color.assured_black_color_text),
                    weight = FontWeight.Medium
                )

                CustomText(
                    modifier = Modifier.padding(top = 7.dp),
                    inputText = getString(R.string.rupee_string).plus(" ").plus(value.orEmpty()),
                    fontSize = 15.sp,
                    color = color,
                    weight = FontWeight.Medium
                )
            }
        }
    }

    // One fare row: the discount's title and value.
    @Composable
    private fun DiscountItemView(discount: ABFareObjResponse, seatCount: Int) {
        // Renders through fareDetail, so discount rows share the layout and dark color of the
        // inclusive fare rows.
        fareDetail(discount.title, discount.value, colorResource(R.color.assured_black_color_text))
    }

    @Composable
    private fun renderFareView(model: TicketDetailsModel) {
        val inclusiveFareDetailsList = model.inclusiveFareDetailsList

        Column(
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(10.dp))
            LazyColumn {
                // A null inclusive list renders as an empty lazy list, but the spacers and the
                // closing divider around it are still drawn.
                items(inclusiveFareDetailsList.orEmpty()) { fareObj ->
                    fareDetail(
                        fareObj.title,
                        fareObj.value,
                        colorResource(R.color.assured_black_color_text)
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            HorizontalLine()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast succeeds for any context that implements AdapterCallback. Otherwise the
            // ClassCastException is caught and printed, and adapter stays null.
            adapter = context as AdapterCallback?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is applied here in onCreate rather
        // than later in onCreateView.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        try {
            val bundle = arguments
            // A missing bundle or a missing ticketDetails key falls back to a default
            // TicketDetailsModel, so both screens still compose using that model's field defaults.
            ticketDetails =
                bundle?.getParcelable("ticketDetails") ?: TicketDetailsModel()

            // A missing type becomes an empty string, which later selects the trip details screen.
            sheetType = bundle?.getString("type").orEmpty()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (this.dialog is BottomSheetDialog) {
            // Lets a tap outside the sheet dismiss it. The call is applied only when the dialog is
            // a BottomSheetDialog.
            this.dialog?.setCanceledOnTouchOutside(true)
        }
        val view = inflater.inflate(R.layout.abbottom_ticket_details, container, false)
        // The layout must contain a ComposeView with the ticketDetailsView id. The content set on
        // it is what the sheet actually displays.
        val composeView = view.findViewById<ComposeView>(R.id.ticketDetailsView)
        composeView.setContent {
            // The lambda reads sheetType and ticketDetails, both assigned in onCreate, which runs
            // before onCreateView.
            if (sheetType == "fareData") {
                MakeFareDetailsBottomSheet(ticketDetails)
            } else {
                MakeTripDetailsBottomSheet(ticketDetails, viewModel)
            }
        }
        return view
    }
}
