/*
 * Enables the pay button on each emission; nothing in this collector disables it again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentBtnEnabledCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.btnPay.enable()
    }
}
