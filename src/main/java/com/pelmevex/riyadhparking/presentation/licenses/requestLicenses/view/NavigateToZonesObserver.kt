package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

/**
 * Suspends for as long as the zones navigation flow stays active.
 */
suspend fun observeNavigateToZones(activity: RequestLicensesActivity) = with(activity) {
    viewModel.navigateToZones.collect(NavigateToZonesCollector(this))
}
