/*
 * Collects the view model's showProgress flow so each emission shows the progress dialog.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class ShowProgressJob(private val activity: AddVehicleActivity) {
    suspend fun run() {
        activity.viewModel.showProgress.collect(ShowProgressCollector(activity))
    }
}
