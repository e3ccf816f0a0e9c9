/*
 * Draws a horizontal divider with a label in the middle. The row holds a circle, a line, a gap,
 * the text, a gap, a line and a circle, mirrored around the text and centered across the full
 * width. Both line lengths follow the device screen width, so the divider scales with the screen.
 */
package com.zensavel.mobile.view.components.shapes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.abhibus.R
import com.zensavel.mobile.view.components.spacer.coloredSpacer
import com.zensavel.mobile.view.components.spacer.widthSpacer
import com.zensavel.mobile.view.components.texts.CustomText

@Composable
fun CircleWithLineAndText(
    centerText: String,
    textColor: Color = colorResource(id = R.color.light_grey_text_color),
    circleColor: Color = colorResource(id = R.color.light_grey_color),
    weight: FontWeight = FontWeight.ExtraBold,
    widthFraction: Float = 0.2f,
){
    // Reads the screen width in dp from the current configuration on every recomposition.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // With a 400dp-wide screen and the default 0.2, each line is 80dp.
    val lineWidth = screenWidth * widthFraction // fraction of screen width

    // Besides the two lines, the children take a fixed 74dp (two 8dp circles, two 25dp gaps and
    // 8dp of text padding) plus the text width. At 400dp and 0.2 that is 234dp plus the text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        circle(modifier = Modifier.size(8.dp), circleColor)
        coloredSpacer(modifier = Modifier.width(lineWidth))
        widthSpacer(modifier = Modifier.width(25.dp))
        // An explicit start padding is passed, so CustomText's fallback for a null modifier is not
        // used. The other nulls select CustomText's own defaults.
        CustomText(modifier = Modifier.padding(start = 8.dp), inputText = centerText, fontSize = 16.sp, family = null, weight = weight, color = textColor,
            maxLines = null, minLines = null, overflow = null, align = null)
        widthSpacer(modifier = Modifier.width(25.dp))
        // Repeats the left side in reverse order so the text stays at the row's center.
        coloredSpacer(modifier = Modifier.width(lineWidth))
        circle(modifier = Modifier.size(8.dp), circleColor)
    }
}
