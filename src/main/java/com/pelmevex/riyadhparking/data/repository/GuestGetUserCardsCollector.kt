/*
 * Relays each CardsResponse Result to the downstream collector as is, so ordering and suspension
 * follow the downstream emit exactly.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.CardsResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.FlowCollector

internal class GuestGetUserCardsCollector(
    private val downstream: FlowCollector<Result<CardsResponse>>,
) : FlowCollector<Result<CardsResponse>> {
    override suspend fun emit(value: Result<CardsResponse>) {
        downstream.emit(value)
    }
}
