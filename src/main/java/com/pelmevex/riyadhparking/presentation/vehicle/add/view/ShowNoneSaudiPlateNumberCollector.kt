/*
 * Shows the non-Saudi plate number layout and hides the plate scan button whenever the collected
 * flow emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowNoneSaudiPlateNumberCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit?> {

    /**
     * The value is ignored, so null emissions also trigger the change.
     */
    override suspend fun emit(value: Unit?) {
        activity.binding.layoutPlateNumberInput.layoutOtherPlateNumber.visible()
        activity.binding.layoutPlateNumberInput.btnScanPlate.gone()
    }
}
