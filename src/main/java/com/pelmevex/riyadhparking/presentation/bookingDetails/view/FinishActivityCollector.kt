package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import kotlinx.coroutines.flow.FlowCollector

internal class FinishActivityCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {
    /**
     * Each Unit emission finishes the activity; repeated emissions after finishing call finish
     * again.
     */
    override suspend fun emit(value: Unit) {
        // Reading binding fails fast if it was never initialized
        activity.binding
        activity.finish()
    }
}
