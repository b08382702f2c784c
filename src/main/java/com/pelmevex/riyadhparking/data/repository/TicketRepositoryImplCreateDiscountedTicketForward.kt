package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given result into the enclosing flow.
 */
internal suspend fun FlowCollector<Result<TicketResponse>>.forwardCreateDiscountedTicket(
    result: Result<TicketResponse>) {
    // Cancellation of the collector surfaces here as an exception that stops the enclosing flow.
    emit(result)
}
