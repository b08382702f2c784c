/*
 * Passes showDiscountLabelContainer and a DiscountInfoVisibilityCollector for this fragment to
 * collectFlow.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal fun BookingSummaryFragment.observeShowDiscountLabelContainer() {
    collectFlow(flow = viewModel.showDiscountLabelContainer, collection = DiscountInfoVisibilityCollector(this))
}
