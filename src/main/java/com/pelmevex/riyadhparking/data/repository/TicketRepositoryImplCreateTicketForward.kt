package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given result into the enclosing flow.
 */
internal suspend fun FlowCollector<Result<TicketResponse>>.forwardCreateTicket(
    result: Result<TicketResponse>) {
    // Emission suspends until downstream collection finishes with the value, preserving order of
    // results.
    emit(result)
}
