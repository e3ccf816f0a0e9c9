package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.datamodel.ABFareObjResponse
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.customText
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ABBottomSheetTicketDetailFragment : BottomSheetDialogFragment() {

    @Composable
    private fun ContactDetailView(details: TicketDetailsModel, canShareEmail: Boolean) {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalLine()

            customText(
                modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
                text = "Your booking details will be sent here",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.abhibus_font_regular)),
                color = colorResource(R.color.assured_per_pax_text_color)
            )

            // The mobile row is always emitted, unlike email. A null number shows the icon beside
            // empty text.
            ContactWithRowView(
                text = details.mobileNo,
                icon = painterResource(R.drawable.ic_mobile_icon),
                modifier = Modifier
            )

            Spacer(modifier = Modifier.height(1.dp))

            // The email row appears only when the address is non-null and non-empty. A blank email
            // adds no row, so there is no bare icon.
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
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the text beside it carries the meaning.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )

            // Null text is drawn as an empty string. Longer values wrap to two lines, then end in
            // an ellipsis.
            customText(
                modifier = Modifier.padding(start = 7.dp, top = 5.dp, bottom = 5.dp),
                text = text ?: "",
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
            // With an empty list no items are emitted, but the spacer and closing line below are
            // still drawn.
            LazyColumn {
                discounts.forEachIndexed { index, discount ->
                    item {
                        DiscountItemView(discount = discount, seatCount = 0)
                        // The divider goes only between entries, never after the last one. The
                        // closing line below the list marks the section's end instead.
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

}
