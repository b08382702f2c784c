/*
 * Makes the plate-type progress bar visible every time the collected flow emits. It is the
 * counterpart of HidePlateTypePbCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowPlateTypePbCollector(private val activity: AddVehicleActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            binding.apply {
                pbPlateType.visible()
            }
        }
    }
}
