/*
 * Relays each discounted-ticket creation Result, success or error, unchanged to the wrapped
 * downstream collector, suspending until downstream has handled it and letting its exceptions
 * propagate.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

class GuestCreateDiscountedTicketCollector(
    private val downstream: FlowCollector<Result<TicketResponse>>,
) : FlowCollector<Result<TicketResponse>> {
    override suspend fun emit(value: Result<TicketResponse>) {
        downstream.emit(value)
    }
}
