/*
 * Calls the visible extension on the other plate number layout for every Unit emission. It is the
 * counterpart of HideOtherPlateNumberCollector, and the emitted value carries no data.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ShowOtherPlateNumberCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutPlateNumberInput.layoutOtherPlateNumber.visible()
    }
}
