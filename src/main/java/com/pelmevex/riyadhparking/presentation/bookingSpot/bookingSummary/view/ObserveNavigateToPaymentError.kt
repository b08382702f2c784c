/*
 * Collects payment error events into a PaymentErrorCollector, suspending until the flow ends or is
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.observeNavigateToPaymentError() {
    viewModel.navigateToPaymentError.collect(PaymentErrorCollector(this))
}
