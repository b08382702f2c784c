/*
 * Hides binding.hasFreeHoursContainer on every Unit emission, the reverse of
 * ShowHasFreeParkContainerCollector, which makes that same view visible again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HideHasFreeParkContainerCollector(
   private val fragment: BookingSpotFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) =
        with(fragment.binding) {
            hasFreeHoursContainer.gone()
        }
}
