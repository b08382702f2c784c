/*
 * Makes layoutOtherPlateNumber visible each time showNoneSaudiPlateNumber emits, undoing
 * HideNoneSaudiPlateNumberCollector; no other view inside layoutPlateNumberInput is changed.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowNoneSaudiPlateNumberCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberInput.run {
            layoutOtherPlateNumber.visible()
        }
    }
}
