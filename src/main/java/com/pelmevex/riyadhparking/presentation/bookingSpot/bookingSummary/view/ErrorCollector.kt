/*
 * Shows each error message emitted by the view model's error flow as a toast on the booking
 * summary fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val fragment: BookingSummaryFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.toast(value)
    }
}
