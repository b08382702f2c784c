/*
 * Feeds every enableNameAndMobile emission to a new collector, suspending while collection runs.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

internal suspend fun RequestLicensesActivity.collectEnableNameAndMobile() {
    viewModel.enableNameAndMobile.collect(EnableNameAndMobileCollector(this))
}
