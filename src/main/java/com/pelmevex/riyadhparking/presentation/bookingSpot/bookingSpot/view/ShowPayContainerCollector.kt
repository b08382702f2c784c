/*
 * Shows binding.paymentContainer on every Unit emission, undoing HidePayContainerCollector; the
 * Unit value itself is ignored, only its arrival matters.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class ShowPayContainerCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = with(fragment.binding) {
        paymentContainer.visible()
    }
}
