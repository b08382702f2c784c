/*
 * Routes every fillUserData emission into a new collector, suspending while collection runs.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.collectFillUserData() {
    viewModel.fillUserData.collect(FillUserDataCollector(this))
}
