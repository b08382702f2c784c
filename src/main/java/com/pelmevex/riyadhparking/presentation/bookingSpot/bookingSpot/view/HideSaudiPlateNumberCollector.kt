/*
 * Each emission calls gone on the plate-type selector, the plate number view and the scan-plate
 * button.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

class HideSaudiPlateNumberCollector(
    private val fragment: BookingSpotFragment
) : FlowCollector<Unit> {
    /**
     * Mirrors ShowSaudiPlateNumberCollector, which makes the same three views visible; changing
     * one set of views needs the other changed too.
     */
    override suspend fun emit(value: Unit) {
        val binding = fragment.binding
        binding.layoutSelectPlateType.gone()
        binding.layoutPlateNumberInput.plateNumberView.gone()
        binding.layoutPlateNumberInput.btnScanPlate.gone()
    }
}
