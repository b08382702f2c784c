/*
 * On each emission, hides the plate-type selector and the plate-number input view. Unlike the show
 * counterpart, it leaves layoutPlateNumberInput.btnScanPlate untouched.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideSaudiPlateNumberCollector(private val activity: AddVehicleActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            binding.apply {
                layoutSelectPlateType.gone()
                layoutPlateNumberInput.plateNumberView.gone()
            }
        }
    }
}
