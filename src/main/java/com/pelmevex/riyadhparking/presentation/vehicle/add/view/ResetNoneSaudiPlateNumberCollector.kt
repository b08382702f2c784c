/*
 * Clears the add vehicle screen's non-Saudi plate input whenever the view model's reset flow
 * emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

internal class ResetNoneSaudiPlateNumberCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit?> {

    /**
     * Any emission empties the free-form plate field; the value, even null, is ignored.
     */
    override suspend fun emit(value: Unit?) {
        // setText runs the field's text watchers, so anything listening sees the plate become
        // empty.
        activity.binding.layoutPlateNumberInput.etOtherPlateNumber.setText("")
    }
}
