/*
 * Each emission on the flow, including a null one, calls gone on the pbPlateType view; the value
 * itself is ignored.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

class HidePlateTypePbCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        fragment.binding.pbPlateType.gone()
    }
}
