/*
 * Passes each ticket-initiation Result it receives straight to the wrapped downstream collector,
 * unchanged and in the order it arrives.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * إعادة توجيه تيار النجاح/الخطأ إلى المجمّع الأصلي.
 */
class ExtendTicketCollector(
    private val downstream: FlowCollector<Result<InitiateTicketResponse>>,
) : FlowCollector<Result<InitiateTicketResponse>> {

    /**
     * Suspends until the downstream collector has handled the value, so back-pressure carries
     * through to the emitter.
     */
    override suspend fun emit(value: Result<InitiateTicketResponse>) {
        downstream.emit(value)
    }
}
