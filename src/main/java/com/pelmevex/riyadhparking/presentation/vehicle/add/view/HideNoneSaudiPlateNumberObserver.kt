/*
 * Routes each hideNoneSaudiPlateNumber emission from the view model to
 * HideNoneSaudiPlateNumberCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal class HideNoneSaudiPlateNumberObserver(private val activity: AddVehicleActivity) {

    /**
     * Suspends until the flow completes or is cancelled.
     */
    suspend fun observe() {
        activity.viewModel.hideNoneSaudiPlateNumber
            .collect(HideNoneSaudiPlateNumberCollector(activity))
    }
}
