/*
 * Ignores the Boolean it receives and has the view model recheck pay-button availability for the
 * selected vehicle.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class MobileValidationCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.viewModel.checkPaymentButtonAvailability(fragment.selectedVehicle)
    }
}
