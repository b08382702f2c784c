/*
 * Feeds the view model's image strings to OnlineImageCollector, suspending until that flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.observeOnlineImage() {
    viewModel.setOnlineImage.collect(OnlineImageCollector(this))
}
