/*
 * Collects viewModel.openLogin into an OpenLoginCollector, suspending until the flow ends or is
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class OpenLoginObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.openLogin.collect(OpenLoginCollector(fragment))
    }
}
