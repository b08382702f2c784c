/*
 * Collects navigateToPaymentMethods into a PaymentMethodsCollector, so each emission opens the
 * payment method sheet on this fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

class PaymentMethodsObserver(private val fragment: BookingSummaryFragment) {
    suspend fun observe() {
        fragment.viewModel.navigateToPaymentMethods.collect(PaymentMethodsCollector(fragment))
    }
}
