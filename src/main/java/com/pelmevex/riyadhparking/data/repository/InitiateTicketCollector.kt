/*
 * Hands every Result of the initiate-ticket flow directly to the downstream collector with no
 * filtering or mapping; emit suspends until downstream.emit returns.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

internal class InitiateTicketCollector(
    private val downstream: FlowCollector<Result<InitiateTicketResponse>>,
) : FlowCollector<Result<InitiateTicketResponse>> {
    override suspend fun emit(value: Result<InitiateTicketResponse>) {
        downstream.emit(value)
    }
}
