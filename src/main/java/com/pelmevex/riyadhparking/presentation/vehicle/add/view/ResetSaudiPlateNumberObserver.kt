/*
 * Sends each resetSaudiPlateNumber emission from the view model to ResetSaudiPlateNumberCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal class ResetSaudiPlateNumberObserver(private val activity: AddVehicleActivity) {

    /**
     * Suspends until the flow completes or is cancelled.
     */
    suspend fun observe() {
        activity.viewModel.resetSaudiPlateNumber.collect(ResetSaudiPlateNumberCollector(activity))
    }
}
