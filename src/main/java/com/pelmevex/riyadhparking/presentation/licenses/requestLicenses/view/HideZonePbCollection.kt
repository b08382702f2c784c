/*
 * Hands each hideZonePb emission to a new collector, suspending while collection runs.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.collectHideZonePb() {
    viewModel.hideZonePb.collect(HideZonePbCollector(this))
}
