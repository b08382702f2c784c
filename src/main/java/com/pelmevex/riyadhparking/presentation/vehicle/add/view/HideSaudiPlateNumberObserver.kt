/*
 * Suspends while it collects the view model's hideSaudiPlateNumber flow, and hides the Saudi
 * plate-number fields on each emission.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class HideSaudiPlateNumberObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.hideSaudiPlateNumber.collect(HideSaudiPlateNumberCollector(activity))
    }
}
