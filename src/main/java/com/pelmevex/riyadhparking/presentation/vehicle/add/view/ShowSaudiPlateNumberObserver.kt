/*
 * Suspends while it collects the view model's showSaudiPlateNumber flow, and reveals the Saudi
 * plate-number fields on each emission.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class ShowSaudiPlateNumberObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.showSaudiPlateNumber.collect(ShowSaudiPlateNumberCollector(activity))
    }
}
