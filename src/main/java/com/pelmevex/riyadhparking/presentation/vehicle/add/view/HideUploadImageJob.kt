/*
 * Collects the view model's hideUploadImage flow, hiding layoutUploadNewImage on each emission.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class HideUploadImageJob(private val activity: AddVehicleActivity) {
    suspend fun run() {
        activity.viewModel.hideUploadImage.collect(HideUploadImageCollector(activity))
    }
}
