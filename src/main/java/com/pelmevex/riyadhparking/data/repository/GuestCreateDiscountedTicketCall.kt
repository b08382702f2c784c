/*
 * Sends the stored body map to guestCreateDiscountedTicket on the repository's ticketsApi and
 * returns the resulting TicketResponse, making one request per invocation.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

import java.util.HashMap

class GuestCreateDiscountedTicketCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): TicketResponse =
        repository.ticketsApi.guestCreateDiscountedTicket(body)
}
