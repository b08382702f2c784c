/*
 * Shows the string resource for each emitted id as the vehicle filter text; if an id has no
 * matching string, getText throws.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultVehicleChipsCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.vehicleFilter.text = fragment.resources.getText(value)
    }
}
