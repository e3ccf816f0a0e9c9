package com.zensavel.mobile.view.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.app.abhibus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ABBottomSheetTicketDetailFragment() : BottomSheetDialogFragment() {
    // Onward/return toggle row: the selected side is drawn as a filled surface,
    // the other side as an outlined button that triggers onClick.
    @Composable
    private fun OnwardReturnCardView(
        isSelected: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isSelected true means the onward side is the current one. Either way exactly one
            // side is a filled Surface and the other an OutlinedButton, because the second branch
            // below tests the same flag the other way round.
            if (isSelected)
                // The empty clickable means tapping the already selected side runs no action. Only
                // the unselected side calls onClick, so the caller can simply flip its state on
                // every call.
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
                            // White text is used on the filled status color. The outlined side
                            // uses the border color for its text instead.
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
                            style = AppTypography.labelMedium.copy(color = Color(colorResource(id = R.color.assured_per_pax_text_color).value))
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
            // Same flag as above, inverted. Swapping the branches here without swapping the ones
            // above would draw both sides filled or both outlined.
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
                                style = AppTypography.labelMedium.copy(color = Color(colorResource(id = R.color.assured_per_pax_text_color).value))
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
}
