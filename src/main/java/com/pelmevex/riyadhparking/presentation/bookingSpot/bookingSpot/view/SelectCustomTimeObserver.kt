/*
 * Passes each hour count from the view model's selectCustomTime flow to SelectCustomTimeCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class SelectCustomTimeObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.selectCustomTime.collect(SelectCustomTimeCollector(fragment))
    }
}
