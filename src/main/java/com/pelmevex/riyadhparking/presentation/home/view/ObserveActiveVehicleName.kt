package com.pelmevex.riyadhparking.presentation.home.view

/**
 * Suspends while every vehicle name from the view model reaches ActiveVehicleNameCollector.
 */
suspend fun HomeFragment.observeActiveVehicleName() {
    viewModel.setActiveVehicleName.collect(ActiveVehicleNameCollector(this))
}
