/*
 * Hands each emitted pair to the addresses adapter, with the first and second elements as
 * setItems' two arguments.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun RequestPermitNafathActivity.observeUpdateAddressesAdapter() {
    viewModel.updateAddressesAdapter.collect { response ->
        addressesAdapter.setItems(
            response.first,
            response.second
        )
    }
}
