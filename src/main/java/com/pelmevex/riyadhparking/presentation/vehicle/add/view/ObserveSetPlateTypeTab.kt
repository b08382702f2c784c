/*
 * Feeds the view model's tab indexes to SetPlateTypeTabCollector, suspending until that flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.observeSetPlateTypeTab() {
    viewModel.setPlateTypeTab.collect(SetPlateTypeTabCollector(this))
}
