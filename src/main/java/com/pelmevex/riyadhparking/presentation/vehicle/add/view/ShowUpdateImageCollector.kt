/*
 * Makes the groupUpdateImage view in the activity's binding visible whenever a Unit signal is
 * emitted to this collector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowUpdateImageCollector(private val activity: AddVehicleActivity): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.groupUpdateImage.visible()
    }
}
