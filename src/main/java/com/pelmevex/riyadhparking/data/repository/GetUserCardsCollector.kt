/*
 * Forwards each card-list Result, success or error, to the wrapped downstream collector without
 * changing, filtering or buffering it.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CardsResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * مجمّع يعيد توجيه الانبعاثات (نجاح/خطأ) إلى المجمّع الأصلي.
 */
class GetUserCardsCollector(
    private val downstream: FlowCollector<Result<CardsResponse>>,
) : FlowCollector<Result<CardsResponse>> {

    /**
     * No try/catch here, so any exception thrown downstream propagates back to whoever emitted.
     */
    override suspend fun emit(value: Result<CardsResponse>) {
        downstream.emit(value)
    }
}
