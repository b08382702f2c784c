/*
 * Shows the delete-vehicle button each time the collected flow emits; nothing in this collector
 * hides it again.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteVehicleVisibleCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.binding.btnDeleteVehicle.visible()
    }

}
