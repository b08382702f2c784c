package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given result into the enclosing flow.
 */
internal suspend fun FlowCollector<Result<TicketResponse>>.forwardConfirmExtension(
    result: Result<TicketResponse>) {
    // Emission must happen inside the collecting flow's context, or Flow's context checks reject
    // it.
    emit(result)
}
