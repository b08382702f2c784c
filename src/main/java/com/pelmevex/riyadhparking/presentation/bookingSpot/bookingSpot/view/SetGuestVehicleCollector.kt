/*
 * Writes each emitted Vehicle into the fragment's selectedVehicle, replacing any earlier one, so
 * the latest emission wins.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class SetGuestVehicleCollector(private val fragment: BookingSpotFragment) : FlowCollector<Vehicle> {
    override suspend fun emit(value: Vehicle) {
        fragment.selectedVehicle = value
    }
}
