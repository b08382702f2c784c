/*
 * Each emission makes the plate-type selector, plate number view and scan-plate button visible,
 * undoing HideSaudiPlateNumberCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class ShowSaudiPlateNumberCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val binding = fragment.binding
        binding.layoutSelectPlateType.visible()
        binding.layoutPlateNumberInput.plateNumberView.visible()
        binding.layoutPlateNumberInput.btnScanPlate.visible()
    }
}
