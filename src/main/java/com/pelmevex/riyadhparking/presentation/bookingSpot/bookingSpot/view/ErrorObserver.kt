/*
 * Collects viewModel.error into an ErrorCollector, suspending until the flow ends or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ErrorObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.error.collect(ErrorCollector(fragment))
    }
}
