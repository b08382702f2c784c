/*
 * Writes each emitted string into the English-characters plate input, replacing that field's
 * current text.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

internal class PlateCharacterCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.layoutPlateNumberInput.etEnglishCharacters.setText(value)
    }

}
