/*
 * Shows each emitted Int through the activity's toast extension, using the overload that takes an
 * Int rather than a string.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class IntToastCollector(private val activity: AddVehicleActivity): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.toast(value)
    }
}
