/*
 * Invoking it calls ticketsApi.initiateTicket with the stored body map and returns the
 * InitiateTicketResponse; any exception from that suspend call reaches the caller.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse

internal class InitiateTicketCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): InitiateTicketResponse =
        repository.ticketsApi.initiateTicket(body)
}
