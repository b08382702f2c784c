/*
 * Handles a tap on a vehicle row by recording it as the fragment's selection and then reporting it
 * to the view model.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle

class VehicleClickHandler(private val bookingSpotFragment: BookingSpotFragment) :
    Function1<Vehicle, Unit> {
    override fun invoke(vehicleItem: Vehicle) {
        with(bookingSpotFragment) {
            selectedVehicle = vehicleItem
            viewModel.handleVehicleItemClick(vehicleItem)
        }
    }
}
