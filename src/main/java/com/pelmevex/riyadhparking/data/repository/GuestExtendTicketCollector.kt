/*
 * Passes every Result of the guest extend-ticket flow straight to the downstream collector with no
 * filtering or mapping, so emit suspends until downstream.emit returns.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

internal class GuestExtendTicketCollector(
    private val downstream: FlowCollector<Result<InitiateTicketResponse>>,
) : FlowCollector<Result<InitiateTicketResponse>> {
    override suspend fun emit(value: Result<InitiateTicketResponse>) {
        downstream.emit(value)
    }
}
