/*
 * Stores each vehicle emitted by the view model as the fragment's selected vehicle, with no list
 * refresh or view model call.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class SelectedVehicleCollector(private val bookingSpotFragment: BookingSpotFragment) :
    FlowCollector<Vehicle> {
    override suspend fun emit(value: Vehicle) {
        bookingSpotFragment.apply {
            selectedVehicle = value
        }
    }
}
