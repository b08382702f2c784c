/*
 * Refreshes the existing adapter's items and selection; if no adapter has been built yet, the safe
 * call skips the refresh.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class UpdateAdapterCollector(private val bookingSpotFragment: BookingSpotFragment) :
    FlowCollector<Pair<List<Vehicle>, Vehicle>> {
    override suspend fun emit(value: Pair<List<Vehicle>, Vehicle>) {
        with(bookingSpotFragment) {
            vehiclesAdapter?.setItems(value.first, value.second)
            // The check uses the fragment's stored selectedVehicle, not value.second, which this
            // method does not store.
            viewModel.checkPaymentButtonAvailability(selectedVehicle)
        }
    }
}
