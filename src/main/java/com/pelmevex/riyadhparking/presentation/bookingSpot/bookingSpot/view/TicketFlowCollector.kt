/*
 * Stores each emitted ticket, which may be null, on the fragment, then passes that stored ticket
 * to handleExtendView.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import kotlinx.coroutines.flow.FlowCollector

class TicketFlowCollector(private val fragment: BookingSpotFragment) : FlowCollector<Ticket?> {
    override suspend fun emit(value: Ticket?) {
        fragment.ticket = value
        fragment.viewModel.handleExtendView(fragment.ticket)
    }
}
