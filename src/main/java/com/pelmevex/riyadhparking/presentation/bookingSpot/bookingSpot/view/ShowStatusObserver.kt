/*
 * Suspends while collecting the view model's showStatusFlow, passing each signal to a
 * ShowStatusCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowStatusObserver(private val fragment: BookingSpotFragment) {

    suspend fun observe() {
        fragment.
        viewModel.showStatusFlow.
        collect(ShowStatusCollector(fragment))
    }
}
