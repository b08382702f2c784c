/*
 * Sends showSaudiPlateNumber events to ShowPlateTypeCollector, suspending until the flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.observeShowSaudiPlateNumber() {
    viewModel.showSaudiPlateNumber.collect(ShowPlateTypeCollector(this))
}
