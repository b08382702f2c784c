/*
 * Suspends while passing each value from the view model's dates flow to DatesCollector.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

suspend fun NewVisitPermitFragment.observeDates() {
    viewModel.dates
        .collect(DatesCollector(this))
}
