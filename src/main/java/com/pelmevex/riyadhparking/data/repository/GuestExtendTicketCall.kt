/*
 * Invoking it sends the stored body map to the repository's ticketsApi.guestInitiateExtendTicket
 * and returns that InitiateTicketResponse; any exception reaches the caller.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse

internal class GuestExtendTicketCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): InitiateTicketResponse =
        repository.ticketsApi.guestInitiateExtendTicket(body)
}
