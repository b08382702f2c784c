/*
 * Starts the vehicles loading state by showing progressBar and disabling vehicleFilter.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowVehiclesProgressCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Boolean> {
    /**
     * The Boolean value is ignored, so any emission starts the loading state.
     */
    override suspend fun emit(value: Boolean) {
        fragment.binding.run {
            progressBar.visible()
            // The filter stays disabled until HideVehiclesProgressCollector re-enables it.
            vehicleFilter.disable()

        }
    }
}
