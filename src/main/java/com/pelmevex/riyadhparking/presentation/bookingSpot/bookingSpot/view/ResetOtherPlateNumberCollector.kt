/*
 * Clears the other plate number text field on each Unit emission by setting empty text. The
 * emitted value is ignored.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class ResetOtherPlateNumberCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutPlateNumberInput.etOtherPlateNumber.setText("")
    }
}
