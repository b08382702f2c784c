/*
 * Suspends on ticketsApi's ticket confirmation and passes the body map through unchanged.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

/**
 * Internal suspend call for confirmTicket.
 */
internal suspend fun TicketRepositoryImpl.confirmTicketCall(body: HashMap<String, Any>): TicketResponse {
    // Any thrown error propagates to the caller.
    return ticketsApi.confirmTicket(body)
}
