/*
 * Disables the fragment's pay button on each emission; the Unit value carries no data, so repeated
 * emissions change nothing further.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import kotlinx.coroutines.flow.FlowCollector

internal class PayBtnDisableCollector(
    private val fragment: BookingSummaryFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.btnPay.isEnabled = false
    }
}
