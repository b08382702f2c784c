/*
 * Collects pay-button disable signals into a PayBtnDisableCollector, suspending until collection
 * ends.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.observePayBtnDisable() {
    viewModel.payBtnDisable.collect(PayBtnDisableCollector(this))
}
