/*
 * Suspends while it collects the view model's hidePlateTypePb flow, and hides the progress bar on
 * each emission.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class HidePlateTypePbObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.hidePlateTypePb.collect(HidePlateTypePbCollector(activity))
    }
}
