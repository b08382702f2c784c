/*
 * Calls guestConfirmTicket on the repository's ticketsApi with the body given at construction;
 * each invocation issues a new request with that same map.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

import java.util.HashMap

class GuestConfirmTicketCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): TicketResponse = repository.ticketsApi.guestConfirmTicket(body)
}
