/*
 * Passes the body map unchanged to ticketsApi's ticket creation call.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

/**
 * Internal suspend call for createTicket.
 */
internal suspend fun TicketRepositoryImpl.createTicketCall(body: HashMap<String, Any>): TicketResponse {
    // There is no error handling, so failures reach the caller.
    return ticketsApi.createTicket(body)
}
