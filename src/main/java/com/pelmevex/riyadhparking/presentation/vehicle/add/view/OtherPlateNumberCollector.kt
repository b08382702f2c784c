/*
 * Writes each emitted string into the other-plate-number input with setText, overwriting whatever
 * that field held before.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

internal class OtherPlateNumberCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.layoutPlateNumberInput.etOtherPlateNumber.setText(value)
    }

}
