/*
 * Makes freeParkContainer visible on every signal, and HideFreeParkContainerCollector hides it
 * again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowFreeParkContainerCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * The Unit payload is unused, so only the arrival of a signal matters.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.freeParkContainer.visible()
    }

}
