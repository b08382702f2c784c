/*
 * Passes each resetPlateType emission from the view model to ResetPlateTypeCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal class ResetPlateTypeObserver(private val activity: AddVehicleActivity) {

    /**
     * Suspends until the flow completes or the coroutine is cancelled.
     */
    suspend fun observe() {
        activity.viewModel.resetPlateType.collect(ResetPlateTypeCollector(activity))
    }
}
