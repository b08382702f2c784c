/*
 * Routes each showNoneSaudiPlateNumber emission from the view model to
 * ShowNoneSaudiPlateNumberCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal class ShowNoneSaudiPlateNumberObserver(private val activity: AddVehicleActivity) {

    /**
     * Suspends until the flow completes or is cancelled.
     */
    suspend fun observe() {
        activity.viewModel.showNoneSaudiPlateNumber
            .collect(ShowNoneSaudiPlateNumberCollector(activity))
    }
}
