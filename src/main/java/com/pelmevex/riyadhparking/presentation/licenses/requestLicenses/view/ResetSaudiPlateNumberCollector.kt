/*
 * Empties the Saudi plate number inputs each time the resetSaudiPlateNumber flow emits.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import kotlinx.coroutines.flow.FlowCollector

internal class ResetSaudiPlateNumberCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberInput.run {
            // All four fields, Arabic and English numbers and characters, are cleared together, so
            // no part of an earlier plate remains.
            etArabicNumbers.setText("")
            etArabicCharacters.setText("")
            etEnglishNumbers.setText("")
            etEnglishCharacters.setText("")
        }
    }
}
