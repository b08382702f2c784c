/*
 * Hides the groupUpdateImage view in the activity's binding whenever a Unit signal is emitted to
 * this collector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideUpdateImageCollector(private val activity: AddVehicleActivity): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.groupUpdateImage.gone()
    }
}
