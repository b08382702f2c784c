/*
 * Dismisses the fragment's progress dialog on every emission; the Boolean value is ignored, so
 * false dismisses it too.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import kotlinx.coroutines.flow.FlowCollector

class HideProgressCollector(private val fragment: BookingSummaryFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.dismiss()
    }
}
