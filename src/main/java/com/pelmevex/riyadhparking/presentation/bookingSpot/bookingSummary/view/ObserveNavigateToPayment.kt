/*
 * Collects payment requests into a NavigateToPaymentCollector, suspending until collection ends.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.observeNavigateToPayment() {
    viewModel.navigateToPayment.collect(NavigateToPaymentCollector(this))
}
