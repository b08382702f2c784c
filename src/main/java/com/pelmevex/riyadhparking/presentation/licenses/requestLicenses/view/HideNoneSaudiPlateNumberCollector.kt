/*
 * Makes layoutOtherPlateNumber gone each time the view model's hideNoneSaudiPlateNumber flow
 * emits, so repeated signals leave the same result.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideNoneSaudiPlateNumberCollector(private val activity: RequestLicensesActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.layoutPlateNumberInput.run {
            // Only the other plate number section is hidden; the plate type selector and Saudi
            // plate view keep their state.
            layoutOtherPlateNumber.gone()
        }
    }
}
