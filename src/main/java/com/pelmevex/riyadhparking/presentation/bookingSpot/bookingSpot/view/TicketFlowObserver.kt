/*
 * Collects ticketFlow so each ticket update reaches the fragment and then handleExtendView.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class TicketFlowObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.ticketFlow.collect(TicketFlowCollector(fragment))
    }
}
