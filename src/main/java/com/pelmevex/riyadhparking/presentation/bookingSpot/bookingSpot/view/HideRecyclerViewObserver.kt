/*
 * Collects the view model's hideRecyclerView flow, hiding the vehicle list on every emission;
 * suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideRecyclerViewObserver(
    private val fragment: BookingSpotFragment,
) {
    suspend fun observe() {
        fragment.viewModel.hideRecyclerView.collect(HideRecyclerViewCollector(fragment))
    }
}
