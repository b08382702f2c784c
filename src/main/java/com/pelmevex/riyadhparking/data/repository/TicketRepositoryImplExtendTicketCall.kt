/*
 * Sends the body map to ticketsApi's extend-initiation call, which yields an
 * InitiateTicketResponse rather than a TicketResponse.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse

/**
 * Internal suspend call for extendTicket.
 */
internal suspend fun TicketRepositoryImpl.extendTicketCall(body: HashMap<String, Any>): InitiateTicketResponse {
    // Failures are not caught here.
    return ticketsApi.initiateExtendTicket(body)
}
