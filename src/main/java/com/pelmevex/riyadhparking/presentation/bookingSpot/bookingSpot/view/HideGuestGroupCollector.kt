/*
 * Hides the fragment's guestGroup through the gone extension each time a hideGuestGroup signal
 * arrives.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideGuestGroupCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.guestGroup.gone()
    }
}
