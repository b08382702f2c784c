/*
 * Suspends while handing each vehicle the view model sends to SelectedVehicleCollector, which
 * stores it on the fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.collectSendSelectedVehicle() {
    viewModel.sendSelectedVehicle.collect(SelectedVehicleCollector(this))
}
