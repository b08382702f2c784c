/*
 * Sends updateVehicleChipsBtn strings to VehicleChipsCollector and suspends until the flow ends or
 * the caller is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

internal suspend fun ListBookingsFragment.observeVehicleChips() {
    myBookingsViewModel.updateVehicleChipsBtn.collect(VehicleChipsCollector(this))
}
