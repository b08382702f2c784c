/*
 * Passes every PaymentCheckOutResponse Result straight to the downstream collector with no
 * filtering or mapping; emit suspends until downstream.emit returns.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.PaymentCheckOutResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

internal class RequestCheckoutIdCollector(
    private val downstream: FlowCollector<Result<PaymentCheckOutResponse>>,
) : FlowCollector<Result<PaymentCheckOutResponse>> {
    override suspend fun emit(value: Result<PaymentCheckOutResponse>) {
        downstream.emit(value)
    }
}
