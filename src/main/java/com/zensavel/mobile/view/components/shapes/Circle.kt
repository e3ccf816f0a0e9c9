/*
 * Draws a circle by giving a Box a background clipped to CircleShape. The Box has no content, so
 * the circle is only visible when the modifier gives it a size.
 */
package com.zensavel.mobile.view.components.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A circle filled with color, as large as the modifier makes it.
 */
@Composable
fun circle(modifier: Modifier, color: Color) {
    Box(modifier = modifier.background(color, CircleShape))
}
