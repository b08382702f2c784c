/*
 * Hides the plate-type progress bar on the add-vehicle screen every time the collected flow emits.
 * The emitted Unit carries no data.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HidePlateTypePbCollector(private val activity: AddVehicleActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(activity) {
            binding.apply {
                pbPlateType.gone()
            }
        }
    }
}
