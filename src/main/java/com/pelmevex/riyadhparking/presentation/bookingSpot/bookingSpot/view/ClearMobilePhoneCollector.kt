/*
 * Empties the mobile number field each time the view model's clear signal emits.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

internal class ClearMobilePhoneCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The `?.` skips clearing when the field's text is null.
        fragment.binding.layoutMobileContainer.etMobile.text?.clear()
    }
}
