/*
 * Shows each error string emitted by the add-vehicle view model as a toast on the activity.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorToastCollector(private val activity: AddVehicleActivity): FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.toast(value)
    }
}
