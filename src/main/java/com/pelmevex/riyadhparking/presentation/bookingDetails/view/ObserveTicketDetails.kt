/*
 * Passes each ticket details value from the view model to its collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

suspend fun BookingDetailsActivity.observeTicketDetails() {
    viewModel.ticketDetailsFlow.collect(
        TicketDetailsCollector(this)
    )
}
