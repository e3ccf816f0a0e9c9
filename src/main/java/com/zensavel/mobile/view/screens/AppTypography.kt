package com.zensavel.mobile.view.screens

import androidx.compose.material3.Typography

/**
 * The app's text styles, material3's defaults.
 */
val AppTypography = Typography()
