/*
 * Sends the body map unchanged to ticketsApi and returns the TicketResponse it yields.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse

/**
 * Internal suspend call for confirmExtension.
 */
internal suspend fun TicketRepositoryImpl.confirmExtensionCall(body: HashMap<String, Any>): TicketResponse {
    // Errors are not caught here, so they propagate to the caller.
    return ticketsApi.confirmExtendTicket(body)
}
