/*
 * Suspends while collecting the view model's showStatusProgressFlow, passing each signal to a
 * ShowStatusProgressCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowStatusProgressObserver(private val fragment: BookingSpotFragment) {

    suspend fun observe() {
        fragment.
        viewModel.showStatusProgressFlow.
        collect(ShowStatusProgressCollector(fragment))
    }
}
