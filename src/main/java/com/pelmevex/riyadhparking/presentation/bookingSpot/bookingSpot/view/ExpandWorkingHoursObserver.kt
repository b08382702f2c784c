/*
 * Feeds the view model's expandWorkingHours signals into ExpandWorkingHoursCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ExpandWorkingHoursObserver(private val fragment: BookingSpotFragment) {
    /**
     * Returns only when the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        fragment.viewModel.expandWorkingHours.collect(ExpandWorkingHoursCollector(fragment))
    }
}
