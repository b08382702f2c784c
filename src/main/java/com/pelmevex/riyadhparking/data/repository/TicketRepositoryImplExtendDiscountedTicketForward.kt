package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given result into the enclosing flow.
 */
internal suspend fun FlowCollector<Result<TicketResponse>>.forwardExtendDiscountedTicket(
    result: Result<TicketResponse>) {
    // Calling this from a different coroutine or dispatcher than the flow's own violates Flow
    // context preservation.
    emit(result)
}
