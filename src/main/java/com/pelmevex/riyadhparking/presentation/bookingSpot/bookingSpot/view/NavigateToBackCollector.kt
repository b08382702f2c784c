package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Closes the hosting activity whenever the view model asks to go back.
 */
class NavigateToBackCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Accessing the binding fails if the view binding is not initialized yet
        with(fragment.binding) {
            // The binding is only touched to fail early; finish itself does not need it.
            fragment.requireActivity().finish()
        }
    }
}
