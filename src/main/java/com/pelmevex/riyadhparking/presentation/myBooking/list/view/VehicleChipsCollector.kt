/*
 * Writes each emitted string unchanged into the vehicle filter text, while
 * DefaultVehicleChipsCollector first looks up a resource id.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

internal class VehicleChipsCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.vehicleFilter.text = value
    }
}
