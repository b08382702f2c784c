/*
 * Shows the fragment's progress dialog on every emission; the Boolean value is ignored, so false
 * shows it too.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import kotlinx.coroutines.flow.FlowCollector

class ShowProgressCollector(private val fragment: BookingSummaryFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.dialogProgress.show()
    }
}
