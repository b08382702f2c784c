/*
 * Suspends while feeding the pay-button flow into its enabling collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.observeMakePaymentBtnEnabled() {
    viewModel.makePaymentBtnEnabled.collect(PaymentBtnEnabledCollector(this))
}
