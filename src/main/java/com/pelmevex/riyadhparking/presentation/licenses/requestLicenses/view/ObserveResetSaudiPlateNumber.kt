/*
 * Forwards resetSaudiPlateNumber events to ResetSaudiPlateNumberCollector; collect suspends until
 * the flow completes.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.observeResetSaudiPlateNumber() {
    viewModel.resetSaudiPlateNumber.collect(ResetSaudiPlateNumberCollector(this))
}
