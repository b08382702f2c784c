/*
 * Pushes an already built Result into the collected flow without mapping or wrapping it.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given result into the enclosing flow.
 */
internal suspend fun FlowCollector<Result<CreateCheckOutTicketResponse>>.forwardCreateCheckout(
    result: Result<CreateCheckOutTicketResponse>
) {
    // Emit suspends until the downstream collector has handled the value.
    emit(result)
}
