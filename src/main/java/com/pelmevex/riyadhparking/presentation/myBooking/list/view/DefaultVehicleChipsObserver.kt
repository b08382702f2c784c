/*
 * Sends each updateDefaultVehicleChipsBtn value to DefaultVehicleChipsCollector and suspends until
 * the flow ends or the caller is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

internal suspend fun ListBookingsFragment.observeDefaultVehicleChips() {
    myBookingsViewModel.updateDefaultVehicleChipsBtn.collect(DefaultVehicleChipsCollector(this))
}
