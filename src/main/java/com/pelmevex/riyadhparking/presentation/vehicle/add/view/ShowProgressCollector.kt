/*
 * Shows the activity's progress dialog on every emission; the emitted Boolean value is never read.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

class ShowProgressCollector(private val activity: AddVehicleActivity): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.dialogProgress.show()
    }
}
