/*
 * A function object for the toggle's click. It flips the shared leg flag and then reports the new
 * value, so the logged event names the leg now on screen.
 */
package com.zensavel.mobile.view.screens

/**
 * Called by the unselected side of the onward/return toggle: shows the other leg and records the click.
 */
internal class ReturnToggleAction(
    private val viewModel: MyViewModel,
    private val fragment: ABBottomSheetTicketDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.returnSelectedState()
        state.value = !state.value
        fragment.trackRoundTripBusClick(state.value)
    }
}
