/*
 * Pipes viewModel.carDocUri into CarDocUriCollector; typed Nothing, it exits only by exception.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun observeCarDocUri(activity: RequestLicensesActivity): Nothing = with(activity) {
    viewModel.carDocUri.collect(CarDocUriCollector(this))
}
