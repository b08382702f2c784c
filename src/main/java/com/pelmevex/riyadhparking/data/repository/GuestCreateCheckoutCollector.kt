/*
 * Passes each checkout-creation Result, success or error alike, straight to the wrapped downstream
 * collector; it holds no state besides that collector and changes nothing in between.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

class GuestCreateCheckoutCollector(
    private val downstream: FlowCollector<Result<CreateCheckOutTicketResponse>>,
) : FlowCollector<Result<CreateCheckOutTicketResponse>> {
    override suspend fun emit(value: Result<CreateCheckOutTicketResponse>) {
        downstream.emit(value)
    }
}
