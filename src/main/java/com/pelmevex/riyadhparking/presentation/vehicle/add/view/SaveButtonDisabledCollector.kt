/*
 * Disables the save button each time the flow it collects emits a Unit, so it can be passed
 * straight to collect.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable

import kotlinx.coroutines.flow.FlowCollector

class SaveButtonDisabledCollector (private val activity: AddVehicleActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.btnSave.disable()
    }
}
