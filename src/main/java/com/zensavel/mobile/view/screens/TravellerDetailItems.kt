/*
 * Adds the traveller rows of the ticket sheet to a lazy list. The flag kept by the toggle decides
 * whether the onward or the return seat list is used.
 */
package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.abhibus.R
import com.zensavel.mobile.datamodel.TicketDetailsModel
import com.zensavel.mobile.view.components.texts.CustomText

/**
 * One row per passenger: the name, and the seat at the same index of the leg shown.
 */
internal fun LazyListScope.travellerDetailItems(model: TicketDetailsModel, onward: Boolean) {
    // Only the seat list changes with the leg; the same passengers are listed on both legs.
    val seats = if (onward) model.seatList else model.returnSeatList
    // Rows follow the passengers, not the seats. With passengers A and B and seats ["L1"], B's
    // seat cell is empty. Seats beyond the passenger count are never shown, and a null passenger
    // list gives no rows.
    itemsIndexed(model.passengers.orEmpty()) { index, passenger ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null name shows as empty text, not as "null".
            CustomText(inputText = passenger.name.orEmpty(), fontSize = 14.sp, color = colorResource(R.color.dark_grey_color))
            CustomText(inputText = seats?.getOrNull(index).orEmpty(), fontSize = 14.sp, color = colorResource(R.color.dark_grey_color))
        }
    }
}
