package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless singleton collector; emitted tickets are accepted and ignored, so the flow never backs
 * up.
 */
object LockTimerCollector : FlowCollector<Ticket> {
    override suspend fun emit(value: Ticket) {
        // Emitted tickets are consumed without any UI change.
    }
}
