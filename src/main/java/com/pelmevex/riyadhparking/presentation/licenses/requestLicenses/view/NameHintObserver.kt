/*
 * Pipes viewModel.nameHint into NameHintCollector; typed Nothing, it exits only by exception.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

suspend fun observeNameHint(activity: RequestLicensesActivity): Nothing = with(activity) {
    viewModel.nameHint.collect(NameHintCollector(this))
}
