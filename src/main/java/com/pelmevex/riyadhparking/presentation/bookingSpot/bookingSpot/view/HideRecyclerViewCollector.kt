/*
 * Hides the fragment's vehicle list through the gone extension each time the collected flow emits
 * a signal.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

class HideRecyclerViewCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.rvVehicles.gone()
    }
}
