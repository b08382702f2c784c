/*
 * Hides the add-vehicle button, the vehicle label and the guest group whenever a value is emitted;
 * nothing here shows them again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class VehicleGoneCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.btnAddNewVehicle.gone()
        fragment.binding.tvVehicle.gone()
        fragment.binding.guestGroup.gone()
    }
}
