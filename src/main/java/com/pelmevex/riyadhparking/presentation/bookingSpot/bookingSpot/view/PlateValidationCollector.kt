/*
 * Discards the Boolean result and has the view model recheck pay-button availability for the
 * currently selected vehicle.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class PlateValidationCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.viewModel.checkPaymentButtonAvailability(fragment.selectedVehicle)
    }
}
