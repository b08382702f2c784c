/*
 * Fills the Arabic-numbers plate input with each emitted value after removing every space
 * character, so "12 34" becomes "1234".
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

internal class PlateNumberCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.layoutPlateNumberInput.etArabicNumbers.setText(value.replace(" ", ""))
    }

}
