/*
 * Invoking it requests the stored ticketId through ticketsApi.guestTicketDetails and returns the
 * TicketResponse, propagating any exception to the caller.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

internal class GuestTicketDetailsCall(
    private val repository: TicketRepositoryImpl,
    private val ticketId: String,
) {
    suspend operator fun invoke(): TicketResponse =
        repository.ticketsApi.guestTicketDetails(ticketId)
}
