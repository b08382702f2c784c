/*
 * Routes the view model's customUnSelected signals into a CustomUnSelectedCollector, suspending
 * while that flow is collected.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class CustomUnSelectedObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.customUnSelected.collect(CustomUnSelectedCollector(fragment))
    }
}
