/*
 * Suspends while passing navigateToRequestError messages to RequestErrorCollector's error sheet.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

suspend fun NewVisitPermitFragment.observeRequestError() {
    viewModel.navigateToRequestError.collect(
        RequestErrorCollector(this)
    )
}
