/*
 * Calls the gone extension on the other plate number layout for every Unit emission. The emitted
 * value carries no data, so only the event matters.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

class HideOtherPlateNumberCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutPlateNumberInput.layoutOtherPlateNumber.gone()
    }
}
