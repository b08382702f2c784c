/*
 * Hides freeParkContainer on every signal, and ShowFreeParkContainerCollector makes it visible
 * again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideFreeParkContainerCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * The Unit payload is unused, so only the arrival of a signal matters.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.freeParkContainer.gone()
    }

}
