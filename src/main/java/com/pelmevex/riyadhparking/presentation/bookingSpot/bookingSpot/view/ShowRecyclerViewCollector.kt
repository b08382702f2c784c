/*
 * Makes the fragment's vehicle list visible each time the collected flow emits, undoing what
 * HideRecyclerViewCollector does.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

class ShowRecyclerViewCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.rvVehicles.visible()
    }
}
