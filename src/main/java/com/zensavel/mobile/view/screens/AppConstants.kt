/*
 * Fixed labels for the two tabs of the round-trip leg toggle on the ticket sheet.
 */
package com.zensavel.mobile.view.screens

/**
 * Labels of the onward/return toggle.
 */
object AppConstants {
    const val NEWLIMITTEXT = "Onward"
    const val RETURNLIMITTEXT = "Return"
}
