/*
 * Sends the body map to ticketsApi and returns the TicketResponse it yields.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

/**
 * Internal suspend call for extendDiscountedTicket.
 */
internal suspend fun TicketRepositoryImpl.extendDiscountedTicketCall(body: HashMap<String, Any>): TicketResponse {
    // Any exception reaches the caller uncaught.
    return ticketsApi.createDiscountedTicket(body)
}
