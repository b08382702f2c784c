/*
 * Caps how many characters the mobile field accepts, using the length each emission carries.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import android.text.InputFilter
import kotlinx.coroutines.flow.FlowCollector

internal class MobileLengthCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // This replaces every filter on the field; e.g. 9 allows at most nine characters.
        fragment.binding.layoutMobileContainer.etMobile.filters =
            arrayOf(InputFilter.LengthFilter(value))
    }
}
