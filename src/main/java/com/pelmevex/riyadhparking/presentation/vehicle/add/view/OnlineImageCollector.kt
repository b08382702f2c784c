/*
 * Passes each emitted string to the loadOnlineImage extension for the vehicle image view, so every
 * emission starts another load into that same view.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage

import kotlinx.coroutines.flow.FlowCollector

internal class OnlineImageCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.ivVehicle.loadOnlineImage(value)
    }

}
