/*
 * Hands each hideNamePb emission to a new collector, suspending while collection runs.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.collectHideNamePb() {
    viewModel.hideNamePb.collect(HideNamePbCollector(this))
}
