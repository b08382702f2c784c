/*
 * Passes the view model's hideDiscountLabelContainer flow and a collector bound to this fragment
 * to collectFlow.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal fun BookingSummaryFragment.observeHideDiscountLabelContainer() {
    collectFlow(flow = viewModel.hideDiscountLabelContainer, collection = HideDiscountLabelContainerCollector(this))
}
