/*
 * Pipes viewModel.addressUriUri into an AddressUriCollector; typed Nothing, it ends only by
 * exception.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun observeAddressUri(activity: RequestLicensesActivity): Nothing = with(activity) {
    viewModel.addressUriUri.collect(AddressUriCollector(this))
}
