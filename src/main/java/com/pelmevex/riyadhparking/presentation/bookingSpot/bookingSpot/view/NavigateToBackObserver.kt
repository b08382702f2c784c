/*
 * Collects the view model's navigateToBack flow and finishes the host activity on each emission.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class NavigateToBackObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.navigateToBack.collect(NavigateToBackCollector(fragment))
    }
}
