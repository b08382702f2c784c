/*
 * Rebuilds the vehicle list on each emission: a fresh adapter sends item clicks to the view model,
 * is attached and filled, and the list panel replaces the empty panel.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.adapter.ManagedVehiclesAdapter

suspend fun RequestPermitNafathActivity.observeSetupVehiclesAdapter() {
    viewModel.setupVehiclesAdapter.collect { vehicles ->
        binding.run {
            // A new adapter is made per emission and stored on the activity before it is attached
            // and filled.
            managedVehiclesAdapter = ManagedVehiclesAdapter {
                viewModel.handleVehicleItemClick(it)
            }
            rvVehicles.adapter = managedVehiclesAdapter
            managedVehiclesAdapter.updateList(vehicles)
            infoListOfVehicles.visible()
            infoNoVehicles.gone()
        }
    }
}
