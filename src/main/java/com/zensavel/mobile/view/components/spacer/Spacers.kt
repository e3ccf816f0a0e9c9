/*
 * Two spacer composables: a 1 dp divider in the app's light grey colour, and a bare spacer whose
 * size comes entirely from the caller's modifier.
 */
package com.zensavel.mobile.view.components.spacer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.app.abhibus.R

/**
 * A thin line in a plain colour, as wide as the modifier makes it.
 */
@Composable
fun coloredSpacer(modifier: Modifier) {
    // The height is chained after the caller's modifier, so a height the caller has already set
    // takes precedence over the 1 dp.
    Spacer(modifier = modifier.height(1.dp).background(colorResource(id = R.color.light_grey_color)))
}

/**
 * Empty space, as wide as the modifier makes it.
 */
@Composable
fun widthSpacer(modifier: Modifier) {
    Spacer(modifier = modifier)
}
