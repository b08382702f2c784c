/*
 * Collects the view model's showRecyclerView flow, revealing the vehicle list on every emission
 * until collection ends.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowRecyclerViewObserver(
    private val fragment: BookingSpotFragment,
) {
    suspend fun observe() {
        fragment.viewModel.showRecyclerView.collect(ShowRecyclerViewCollector(fragment))
    }
}
