/*
 * Suspends while it collects the view model's navigateToPlateTypes flow, and passes every emission
 * to a NavigateToPlateTypesCollector bound to this activity.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class NavigateToPlateTypesObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.navigateToPlateTypes.collect(NavigateToPlateTypesCollector(activity))
    }
}
