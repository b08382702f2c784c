/*
 * Passes selectedPaymentMethodFlow and a SelectedPaymentMethodCollector for this fragment to
 * collectFlow.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal fun BookingSummaryFragment.observeSelectedPaymentMethod() {
    collectFlow(flow = viewModel.selectedPaymentMethodFlow, collection = SelectedPaymentMethodCollector(this))
}
