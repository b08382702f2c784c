/*
 * Hides the plate type selector and the Saudi plate number view for every emitted Unit.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideSaudiPlateNumberCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.run {
            layoutSelectPlateType.gone()
            // plateNumberView sits inside layoutPlateNumberInput, so layoutOtherPlateNumber stays
            // as it was.
            layoutPlateNumberInput.plateNumberView.gone()
        }
    }
}
