/*
 * Invoking it calls ticketsApi.guestInitiateTicket with the stored body map and returns the
 * InitiateTicketResponse; any exception from that suspend call reaches the caller.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse

internal class GuestInitiateTicketCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): InitiateTicketResponse =
        repository.ticketsApi.guestInitiateTicket(body)
}
