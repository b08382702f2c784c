/*
 * Suspends while collecting the view model's hideStatusProgressFlow, handing each signal to a
 * HideStatusProgressCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideStatusProgressObserver(private val fragment: BookingSpotFragment) {

    suspend fun observe() {
        fragment.
        viewModel.hideStatusProgressFlow.
        collect(HideStatusProgressCollector(fragment))
    }
}
