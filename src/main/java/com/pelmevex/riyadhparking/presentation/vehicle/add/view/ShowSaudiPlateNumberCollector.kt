/*
 * On each emission, shows the plate-type selector, the plate-number input view and its scan
 * button, which brings back the Saudi plate entry. HideSaudiPlateNumberCollector does not hide
 * btnScanPlate.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowSaudiPlateNumberCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            binding.apply {
                layoutSelectPlateType.visible()
                layoutPlateNumberInput.plateNumberView.visible()
                layoutPlateNumberInput.btnScanPlate.visible()
            }
        }
    }
}
