/*
 * Pipes viewModel.navigateToZones into NavigateToZonesCollector; typed Nothing, it ends only by
 * exception.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun observeNavigateToZones(activity: RequestLicensesActivity): Nothing = with(activity) {
    viewModel.navigateToZones.collect(NavigateToZonesCollector(this))
}
