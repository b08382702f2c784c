/*
 * Pipes viewModel.sendSelectedZone into SelectedZoneCollector; typed Nothing, it exits only by
 * exception.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun observeSelectedZone(activity: RequestLicensesActivity): Nothing = with(activity) {
    viewModel.sendSelectedZone.collect(SelectedZoneCollector(this))
}
