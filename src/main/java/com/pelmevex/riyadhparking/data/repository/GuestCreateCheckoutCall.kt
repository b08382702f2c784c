/*
 * Sends the stored body through guestCreateCheckoutTicket on the repository's ticketsApi and
 * returns the CreateCheckOutTicketResponse; the map is kept by reference, not copied.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse

import java.util.HashMap

class GuestCreateCheckoutCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): CreateCheckOutTicketResponse =
        repository.ticketsApi.guestCreateCheckoutTicket(body)
}
