/*
 * Passes each list the view model emits to the managed-vehicles adapter.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun RequestPermitNafathActivity.collectUpdateVehiclesAdapter() {
    viewModel.updateVehiclesAdapter.collect {
        managedVehiclesAdapter.updateList(it)
    }
}
