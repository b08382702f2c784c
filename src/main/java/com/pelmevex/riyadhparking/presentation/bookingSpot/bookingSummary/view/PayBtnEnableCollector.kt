/*
 * Enables the pay button on every Unit emission; this collector never disables it, so any
 * disabling must come from other code.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import kotlinx.coroutines.flow.FlowCollector

class PayBtnEnableCollector(private val fragment: BookingSummaryFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(fragment.binding) {
            btnPay.isEnabled = true
        }
    }

}
