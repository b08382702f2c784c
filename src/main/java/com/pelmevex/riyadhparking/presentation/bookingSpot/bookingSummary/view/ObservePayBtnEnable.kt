/*
 * Passes the payBtnEnable flow and a PayBtnEnableCollector to collectFlow.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal fun BookingSummaryFragment.observePayBtnEnable() {
    collectFlow(flow = viewModel.payBtnEnable, collection = PayBtnEnableCollector(this))
}
