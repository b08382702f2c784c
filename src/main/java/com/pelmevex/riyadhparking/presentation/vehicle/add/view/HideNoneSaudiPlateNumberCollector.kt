/*
 * Hides the non-Saudi plate number input layout whenever the flow it collects emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideNoneSaudiPlateNumberCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit?> {

    /**
     * The value is ignored, so a null emission hides the layout too.
     */
    override suspend fun emit(value: Unit?) {
        activity.binding.layoutPlateNumberInput.layoutOtherPlateNumber.gone()
    }
}
