/*
 * Passes selectedCardFlow and a SelectedCardCollector for this fragment to collectFlow.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal fun BookingSummaryFragment.observeSelectedCard() {
    collectFlow(flow = viewModel.selectedCardFlow, collection = SelectedCardCollector(this))
}
