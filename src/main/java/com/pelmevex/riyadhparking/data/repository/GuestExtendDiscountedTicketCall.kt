/*
 * Calls guestCreateDiscountedTicket on the repository's ticketsApi with the body map given at
 * construction and returns its TicketResponse, one request per invocation.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

import java.util.HashMap

class GuestExtendDiscountedTicketCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): TicketResponse =
        repository.ticketsApi.guestCreateDiscountedTicket(body)
}
