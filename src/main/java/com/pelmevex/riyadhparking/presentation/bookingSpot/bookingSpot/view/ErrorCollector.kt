/*
 * Hands each message emitted by a String flow to the booking-spot fragment's toast extension, one
 * call per emission.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val fragment: BookingSpotFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.toast(value)
    }
}
