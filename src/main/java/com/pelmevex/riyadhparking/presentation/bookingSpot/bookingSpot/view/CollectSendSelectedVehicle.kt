package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

/**
 * Suspends until the flow ends, so it needs a coroutine of its own.
 */
private suspend fun BookingSpotFragment.collectSendSelectedVehicle() {
    viewModel.sendSelectedVehicle.collect(SelectedVehicleCollector(this))
}
