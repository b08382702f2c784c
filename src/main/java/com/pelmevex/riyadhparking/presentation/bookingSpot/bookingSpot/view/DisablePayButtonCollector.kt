/*
 * Disables the fragment's pay button each time the collected flow emits; the Unit value carries no
 * data.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

import com.pelmevex.riyadhparking.presentation.common.extensions.disable

class DisablePayButtonCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.btnPay.disable()
    }
}
