/*
 * Passes the body map unchanged to ticketsApi's discounted-ticket creation call.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

/**
 * Internal suspend call for createDiscountedTicket.
 */
internal suspend fun TicketRepositoryImpl.createDiscountedTicketCall(body: HashMap<String, Any>): TicketResponse {
    // Thrown errors propagate uncaught.
    return ticketsApi.createDiscountedTicket(body)
}
