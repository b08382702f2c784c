/*
 * Shared collector that discards every Unit it receives, doing nothing per emission.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import kotlinx.coroutines.flow.FlowCollector

internal val NoOpCollector = object : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // no-op
    }
}
