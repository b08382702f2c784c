/*
 * Drops null values from viewModel.showTimeSelectionError so the String-typed collector receives
 * only messages, then collects until the flow ends or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.filterNotNull

class ShowTimeSelectionErrorObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.showTimeSelectionError.filterNotNull().collect(ShowTimeSelectionErrorCollector(fragment))
    }
}
