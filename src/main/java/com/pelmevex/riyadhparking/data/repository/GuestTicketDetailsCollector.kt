/*
 * Relays each TicketResponse Result to the downstream collector as is, so ordering and suspension
 * follow the downstream emit exactly.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

internal class GuestTicketDetailsCollector(
    private val downstream: FlowCollector<Result<TicketResponse>>,
) : FlowCollector<Result<TicketResponse>> {
    override suspend fun emit(value: Result<TicketResponse>) {
        downstream.emit(value)
    }
}
