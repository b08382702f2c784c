package com.pelmevex.riyadhparking.presentation.home.view

/**
 * Suspends while each hide signal from the view model reaches HideActiveVehicleNameCollector.
 */
suspend fun HomeFragment.observeHideActiveVehicleName() {
    viewModel.hideActiveVehicleName.collect(HideActiveVehicleNameCollector(this))
}
