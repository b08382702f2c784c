/*
 * Clears all four Saudi plate number text fields whenever the collected flow emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

internal class ResetSaudiPlateNumberCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit?> {

    override suspend fun emit(value: Unit?) {
        // Both Arabic and English fields are emptied so neither script keeps stale input, and the
        // emitted value is unused.
        activity.binding.layoutPlateNumberInput.etArabicNumbers.setText("")
        activity.binding.layoutPlateNumberInput.etArabicCharacters.setText("")
        activity.binding.layoutPlateNumberInput.etEnglishNumbers.setText("")
        activity.binding.layoutPlateNumberInput.etEnglishCharacters.setText("")
    }
}
