/*
 * Feeds the view model's error ids to ErrorStringIdCollector, suspending until that flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.observeErrorStringId() {
    viewModel.errorStringId.collect(ErrorStringIdCollector(this))
}
