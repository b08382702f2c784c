/*
 * Dismisses the activity's progress dialog on every emission; the emitted Boolean itself is never
 * read.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

class HideProgressCollector(private val activity: AddVehicleActivity): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.dialogProgress.dismiss()
    }
}
