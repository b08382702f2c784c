package com.pelmevex.riyadhparking.presentation.home.view

/**
 * Suspends while every car type from the view model reaches VehicleImageKeyCollector.
 */
suspend fun HomeFragment.observeVehicleImageKey() {
    viewModel.setActiveVehicleImageKey.collect(VehicleImageKeyCollector(this))
}
