/*
 * Ends the vehicles loading state by hiding progressBar and re-enabling vehicleFilter.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideVehiclesProgressCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Boolean> {
    /**
     * The Boolean value is ignored, so true and false both end the loading state.
     */
    override suspend fun emit(value: Boolean) {
        fragment.binding.run {
            progressBar.gone()
            // This reverses the disable() call made by ShowVehiclesProgressCollector.
            vehicleFilter.enable()
        }
    }
}
