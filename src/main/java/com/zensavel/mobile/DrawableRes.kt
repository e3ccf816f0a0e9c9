package com.zensavel.mobile

/**
 * The app's drawable resources, looked up by name.
 */
typealias DrawableRes = com.app.abhibus.R.drawable
