package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.customText
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {

  // Tirupati darshan section: route, boarding/dropping points, pass validities and slot.
  @Composable
  private fun TTDDetailView(model: TicketDetailsModel, showDetails: Boolean) {
    // The side padding of 10.dp applies to every row below, so the rows have no side padding of
    // their own.
    Column(
        modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          // The divider separates this section from whatever is drawn above it in the sheet.
          horizontalLine()
          customText(
              modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
              title = "Tirupati Darshan Details",
              fontSize = 16.sp,
              fontFamily = FontFamily(Font(R.font.abhibus_font_semi_bold)),
              color = colorResource(R.color.dark_grey_color),
          )
          // Weights 0.45, 0.1 and 0.45 add up to 1, so the two place names each take 45% of the
          // row width and the arrow sits in the middle 10%.
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
                customText(
                    modifier = Modifier.padding(top = 5.dp).weight(0.45f),
                    title = "Tirupati",
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.dark_grey_color),
                )
                Icon(
                    painterResource(id = R.drawable.ic_twoway_arrow_small),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp).weight(0.1f),
                    tint = colorResource(R.color.dark_grey_color))
                customText(
                    modifier = Modifier.padding(top = 10.dp).weight(0.45f),
                    title = "Tirumala Temple",
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.dark_grey_color),
                    textAlign = TextAlign.End)
              }
          // With only two weighted children of 0.45 each, the free width is shared in proportion
          // to the weights, so each point takes exactly half of the row.
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
                // A null boarding point becomes an empty string, so the row and its padding still
                // take up space and the sections below do not move up.
                customText(
                    modifier = Modifier.padding(top = 3.dp, bottom = 5.dp).weight(0.45f),
                    title = model.darshanBoardingPoint ?: "",
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.assured_per_pax_text_color),
                )
                customText(
                    modifier = Modifier.padding(top = 3.dp, bottom = 5.dp).weight(0.45f),
                    title = model.darshanDroppingPoint ?: "",
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.assured_per_pax_text_color),
                    textAlign = TextAlign.End)
              }
          // The two columns weigh 0.5 each, so the boarding and return validities split the row
          // evenly whatever the length of their text.
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.Start,
              verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                      customText(
                          modifier = Modifier.padding(top = 5.dp),
                          title = "Boarding pass validity:",
                          fontSize = 11.sp,
                          fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.assured_per_pax_text_color),
                          maxLines = 1,
                      )
                      // Pass validity values may wrap to a second line, while the labels above
                      // them are held to one line; a longer text is cut off.
                      customText(
                          modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                          title = model.darshanBoardingTirupathiPassValidity ?: "",
                          maxLines = 2,
                          fontSize = 13.sp,
                          fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.dark_grey_color),
                      )
                    }
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                      // fillMaxWidth gives the label its whole half column, so TextAlign.End
                      // pushes it against the right edge, in line with the dropping point above.
                      customText(
                          modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                          title = "Return pass validity:",
                          fontSize = 11.sp,
                          fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.assured_per_pax_text_color),
                          maxLines = 1,
                          textAlign = TextAlign.End)
                      customText(
                          modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                          title = model.darshanBoardingTirumalaPassValidity ?: "",
                          maxLines = 2,
                          fontSize = 13.sp,
                          fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                          color = colorResource(R.color.dark_grey_color),
                          textAlign = TextAlign.End)
                    }
              }
          Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start) {
                customText(
                    modifier = Modifier.padding(top = 5.dp),
                    title = "Slot & Ticket(s) :",
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.assured_per_pax_text_color),
                    maxLines = 1,
                )
                // The slot is held to one line, so a long slot string is cut off rather than
                // making the sheet taller.
                customText(
                    modifier = Modifier.padding(top = 3.dp, bottom = 10.dp),
                    title = model.darshanSlot ?: "",
                    maxLines = 1,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                    color = colorResource(R.color.dark_grey_color),
                )
              }
        }
  }
}
