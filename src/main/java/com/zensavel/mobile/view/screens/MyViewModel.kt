/*
 * Holds one Compose state flag that outlives recomposition, because it lives in the view model.
 */
package com.zensavel.mobile.view.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * Keeps which leg of a round trip the ticket sheet shows: true for the onward leg, where it starts.
 */
class MyViewModel : ViewModel() {
    private val onwardSelected = mutableStateOf(true)

    /**
     * Returns the same state object on every call; it is true while the onward leg is shown.
     * Writing it recomposes every reader.
     */
    fun returnSelectedState(): MutableState<Boolean> {
        return onwardSelected
    }
}
