/*
 * Turns a nullable list of fare responses into rows of a Compose lazy list. It takes the form of a
 * function that accepts a LazyListScope, so an instance can be passed wherever lazy list content
 * is expected. Each fare that passes the inclusion and amount checks gets a row with its title and
 * rupee amount. Titles containing "Assured" or "Free" also get a second line of refund notes. The
 * fragment is held only to read string resources and to be handed to resolveTitle.
 */
package com.zensavel.mobile.view.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavel.mobile.datamodel.ABFareObjResponse
import com.zensavel.mobile.view.components.texts.CustomText
import com.app.abhibus.R

/**
 * fares may be null. The fragment must stay usable for getString whenever the list composes, since
 * each row reads resources through it.
 */
internal class LazyFareListBuilder(
    private val fares: List<ABFareObjResponse>?,
    private val fragment: ABBottomSheetTicketDetailFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A null fares list is treated as empty, so no items are added and nothing fails.
        val list = fares ?: emptyList()
        // One item is registered for every fare, including fares the checks below skip; those
        // items compose to nothing.
        lazyListScope.itemsIndexed(list) { _, response ->
            // Only fares that are not already included and have a positive amount are listed
            if (response.isInclusiveFare == null || response.isInclusiveFare != "1") {
                // Zero or negative amounts are skipped; for example, an amount of 0 hides the row
                // while 0.5 shows it.
                if (response.amount.toDouble() > 0.0) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {


                            // SpaceBetween pins the title to the start and the amount to the end
                            // of the full-width row.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween, // Distributes items with equal spacing in between
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Matching is case-sensitive, so "Free Cancellation" gets SemiBold
                                // blue text, but "free seat" falls back to Medium weight and
                                // assured_black_color_text.
                                CustomText(
                                    modifier = Modifier.padding(top = 8.dp),
                                    inputText = resolveTitle(fragment, response.title),
                                    fontSize = 15.sp,
                                    weight = if (response.title.contains("Free")) FontWeight.SemiBold else if (response.title.contains(
                                            "Assured"
                                        )
                                    ) FontWeight.SemiBold else FontWeight.Medium,
                                    color = if (response.title.contains("Free")) colorResource(R.color.blue_text_color) else if (response.title.contains(
                                            "Assured"
                                        )
                                    ) colorResource(R.color.blue_text_color) else colorResource(R.color.assured_black_color_text)
                                )
                                // The amount shows as the rupee_string resource, one space, then
                                // the amount's own string form, coloured by the same Free/Assured
                                // rule as the title.
                                CustomText(
                                    modifier = Modifier.padding(top = 8.dp),
                                    inputText = "${fragment.getString(R.string.rupee_string)} ${response.amount}",
                                    fontSize = 15.sp,
                                    weight = FontWeight.Medium,
                                    color = if (response.title.contains("Free")) colorResource(R.color.blue_text_color) else colorResource(
                                        if (response.title.contains("Assured")) R.color.blue_text_color else R.color.assured_black_color_text
                                    ),
                                )
                            }
                            // Rows whose title holds neither word end after the title and amount
                            // line.
                            if (response.title.contains("Assured") || response.title.contains("Free")) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // When a title holds both words, "Assured" is checked first,
                                    // so its notes win over the Free ones.
                                    CustomText(
                                        modifier = Modifier
                                            .padding(top = 3.dp, end = 10.dp),
                                        inputText = if (response.title.contains("Assured")) "Free cancellation" else "Instant Refunds",
                                        fontSize = 10.sp,
                                        weight = FontWeight.Medium,
                                        color = colorResource(R.color.light_grey_text_color)
                                    )

                                    // The end padding on the first note keeps a 10 dp gap before
                                    // this one.
                                    CustomText(
                                        modifier = Modifier
                                            .padding(top = 3.dp),
                                        inputText = if (response.title.contains("Assured")) "150% refund for bus-issues" else "100% refund on cancellations",
                                        fontSize = 10.sp,
                                        weight = FontWeight.Medium,
                                        color = colorResource(R.color.light_grey_text_color)
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
    }

}
