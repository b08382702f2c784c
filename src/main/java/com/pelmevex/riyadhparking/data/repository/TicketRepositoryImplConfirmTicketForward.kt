package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given result into the enclosing flow.
 */
internal suspend fun FlowCollector<Result<TicketResponse>>.forwardConfirmTicket(
    result: Result<TicketResponse>) {
    // This suspends until the collector accepts the value, so the producer waits on slow
    // consumers.
    emit(result)
}
