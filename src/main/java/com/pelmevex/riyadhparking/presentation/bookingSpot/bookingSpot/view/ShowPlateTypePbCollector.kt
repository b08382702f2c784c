/*
 * Each emission on the flow, including a null one, calls visible on the pbPlateType view; the
 * value itself is ignored.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ShowPlateTypePbCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        fragment.binding.pbPlateType.visible()
    }
}
