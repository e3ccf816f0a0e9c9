/*
 * Wraps the Material 3 Text so callers can pass null for the modifier, font family, line limits,
 * alignment and overflow and get fixed defaults instead. Each nullable argument is copied into a
 * local of the same name and replaced when null. The locals are then passed to Text, while weight
 * is passed through unchanged.
 */
package com.zensavel.mobile.view.components.texts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.app.abhibus.R

@Composable
fun CustomText(modifier: Modifier? = Modifier, inputText: String, fontSize: TextUnit, family: FontFamily? = null, weight: FontWeight? = null, color: Color,
               maxLines: Int? = null, minLines: Int? = null, overflow: TextOverflow? = null, align: TextAlign? = null
){
    var modifier = modifier
    if(modifier == null){
        // Only an explicit null gets this 8dp start padding. The default argument Modifier adds no
        // padding.
        modifier = Modifier.padding(start = 8.dp)
    }

    var family = family
    if(family == null){
        // A null family falls back to the app's regular font resource.
        family = FontFamily(Font(R.font.abhibus_font_regular))
    }


    var maxLines = maxLines
    if(maxLines == null){
        // Int.MAX_VALUE puts no practical cap on the number of lines.
        maxLines = Int.MAX_VALUE
    }

    var minLines = minLines
    if(minLines == null){
        minLines = 1
    }

    var align = align
    if(align == null){
        align = TextAlign.Unspecified
    }

    var overflow = overflow
    if(overflow == null){
        // Clip cuts overflowing text at the bounds without an ellipsis.
        overflow = TextOverflow.Clip
    }

    Text(text = inputText, modifier = modifier,
        color = color, fontSize = fontSize, fontWeight = weight, fontFamily = family, textAlign = align, overflow = overflow,
        maxLines = maxLines, minLines = minLines
    )
}
