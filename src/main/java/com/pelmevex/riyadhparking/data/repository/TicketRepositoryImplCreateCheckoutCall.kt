/*
 * Sends the body map to ticketsApi's checkout call and returns its CreateCheckOutTicketResponse.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse

/**
 * Internal suspend call for createCheckout.
 */
internal suspend fun TicketRepositoryImpl.createCheckoutCall(body: HashMap<String, Any>): (CreateCheckOutTicketResponse) {
    // Exceptions are not caught here.
    return ticketsApi.createCheckoutTicket(body)
}
