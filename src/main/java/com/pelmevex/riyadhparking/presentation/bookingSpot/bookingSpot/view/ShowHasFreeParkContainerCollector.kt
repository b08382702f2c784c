/*
 * Makes binding.hasFreeHoursContainer visible on each Unit emission, undoing
 * HideHasFreeParkContainerCollector; the emitted value serves only as a trigger.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowHasFreeParkContainerCollector(
   private val fragment: BookingSpotFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit)  = with(fragment.binding) {
        hasFreeHoursContainer.visible()
    }
}
