/*
 * Feeds the view model's plate numbers to PlateNumberCollector, suspending until that flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.observePlateNumber() {
    viewModel.setPlateNumber.collect(PlateNumberCollector(this))
}
