/*
 * Invokes guestConfirmExtendTicket on the repository's ticketsApi with the stored body map, held
 * by reference, so each call sends the map's current contents.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

import java.util.HashMap

class GuestConfirmExtensionCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): TicketResponse = repository.ticketsApi.guestConfirmExtendTicket(body)
}
