/*
 * Collects openPaymentSummary, handing each emitted string to OpenPaymentSummaryCollector, which
 * opens the summary screen.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class OpenPaymentSummaryObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.openPaymentSummary.collect(OpenPaymentSummaryCollector(fragment))
    }
}
