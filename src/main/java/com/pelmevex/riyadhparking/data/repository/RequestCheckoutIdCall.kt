/*
 * Invoking it sends the stored body map to ticketsApi.requestCheckoutId and returns the
 * PaymentCheckOutResponse; any exception from that suspend call reaches the caller.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse

internal class RequestCheckoutIdCall(
    private val repository: TicketRepositoryImpl,
    private val body: HashMap<String, Any>,
) {
    suspend operator fun invoke(): PaymentCheckOutResponse =
        repository.ticketsApi.requestCheckoutId(body)
}
