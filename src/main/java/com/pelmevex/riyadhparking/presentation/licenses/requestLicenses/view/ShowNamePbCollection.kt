/*
 * Hands each showNamePb emission to a new collector, suspending while collection runs.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.collectShowNamePb() {
    viewModel.showNamePb.collect(ShowNamePbCollector(this))
}
