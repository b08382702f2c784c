/*
 * Empties the mobile number field on each emitted signal, then sets its mask afresh.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class ClearMobileCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutMobileContainer.etMobile.text?.clear()
        // Runs after the clear, so the empty field takes five three-character groups.
        fragment.binding.layoutMobileContainer.etMobile.setMask("### ### ### ### ###")
    }
}
