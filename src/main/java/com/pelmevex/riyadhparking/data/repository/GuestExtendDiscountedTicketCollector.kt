/*
 * Forwards each discounted-ticket extension Result, success or error alike, straight to the
 * wrapped downstream collector without filtering or buffering, so ordering and exceptions pass
 * through unchanged.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result

import kotlinx.coroutines.flow.FlowCollector

class GuestExtendDiscountedTicketCollector(
    private val downstream: FlowCollector<Result<TicketResponse>>,
) : FlowCollector<Result<TicketResponse>> {
    override suspend fun emit(value: Result<TicketResponse>) {
        downstream.emit(value)
    }
}
