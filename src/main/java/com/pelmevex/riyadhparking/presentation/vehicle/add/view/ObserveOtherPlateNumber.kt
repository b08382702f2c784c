/*
 * Feeds the view model's other-plate strings to OtherPlateNumberCollector, suspending until that
 * flow completes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.observeOtherPlateNumber() {
    viewModel.setOtherPlateNumber.collect(OtherPlateNumberCollector(this))
}
