/*
 * Saves each emitted hour count on the fragment, then has the view model recheck payment button
 * availability for selectedVehicle.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class SelectedHoursCollector(private val fragment: BookingSpotFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.selectedNumberOFHours = value
        fragment.viewModel.checkPaymentButtonAvailability(fragment.selectedVehicle)
    }
}
