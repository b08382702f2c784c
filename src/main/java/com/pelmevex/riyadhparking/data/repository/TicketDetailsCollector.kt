/*
 * Passes ticket results unchanged to a wrapped collector, giving callers a separate collector
 * type.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

// Forwards each ticket details result to the downstream collector
internal class TicketDetailsCollector(private val collector: FlowCollector<Result<TicketResponse>>) :
    FlowCollector<Result<TicketResponse>> {
    override suspend fun emit(value: Result<TicketResponse>) {
        // Suspends until the wrapped collector has handled the value.
        collector.emit(value)
    }
}
