/*
 * Builds the vehicle list adapter from the emitted list and initial selection, sends row taps to
 * VehicleClickHandler, attaches and shows the list, then asks the view model to recheck the
 * payment button.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.adapter.VehiclesAdapter
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class SetupAdapterCollector(private val bookingSpotFragment: BookingSpotFragment) :
    FlowCollector<Pair<List<Vehicle>, Vehicle>> {
    override suspend fun emit(value: Pair<List<Vehicle>, Vehicle>) {
        with(bookingSpotFragment) {
            vehiclesAdapter = VehiclesAdapter(value.first, value.second)
            selectedVehicle = value.second
            vehiclesAdapter?.setOnClickItem(VehicleClickHandler(this))
            binding.rvVehicles.adapter = vehiclesAdapter
            binding.rvVehicles.visible()
            // Runs after selectedVehicle is assigned above, so the check sees the emitted
            // selection.
            viewModel.checkPaymentButtonAvailability(selectedVehicle)
        }
    }
}
