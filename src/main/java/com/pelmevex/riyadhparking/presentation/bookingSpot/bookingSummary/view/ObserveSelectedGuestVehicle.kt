/*
 * Collects the selected guest vehicle flow into a VehicleCollector for this fragment, suspending
 * while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.observeSelectedGuestVehicle() {
    viewModel.selectedGuestVehicleFlow.collect(VehicleCollector(this))
}
