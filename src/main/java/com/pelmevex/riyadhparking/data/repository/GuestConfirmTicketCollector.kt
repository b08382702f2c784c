/*
 * Forwards each ticket-confirmation Result unchanged to the wrapped downstream collector,
 * suspending until downstream has finished handling it before the emitter can continue.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

class GuestConfirmTicketCollector(
    private val downstream: FlowCollector<Result<TicketResponse>>,
) : FlowCollector<Result<TicketResponse>> {
    override suspend fun emit(value: Result<TicketResponse>) {
        downstream.emit(value)
    }
}
