/*
 * Collects the view model's error flow, handing each string to ErrorToastCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class ErrorToastJob(private val activity: AddVehicleActivity) {
    suspend fun run() {
        activity.viewModel.error.collect(ErrorToastCollector(activity))
    }
}
