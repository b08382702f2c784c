/*
 * Suspends while it collects the view model's sendSelectedPlateType flow, and renders each
 * selected Lookup into the plate-type row.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class SendSelectedPlateTypeObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.sendSelectedPlateType.collect(SendSelectedPlateTypeCollector(activity))
    }
}
