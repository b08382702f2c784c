/*
 * Pipes viewModel.nationalIdUri into NationalIdUriCollector; typed Nothing, it ends only by
 * exception.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun observeNationalIdUri(activity: RequestLicensesActivity): Nothing = with(activity) {
    viewModel.nationalIdUri.collect(NationalIdUriCollector(this))
}
