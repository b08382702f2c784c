/*
 * Forwards every hidePageSubTitle emission from the view model to HidePageSubTitleCollector.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal class HidePageSubTitleObserver(private val activity: AddVehicleActivity) {

    /**
     * Suspends for as long as collection runs.
     */
    suspend fun observe() {
        activity.viewModel.hidePageSubTitle.collect(HidePageSubTitleCollector(activity))
    }
}
