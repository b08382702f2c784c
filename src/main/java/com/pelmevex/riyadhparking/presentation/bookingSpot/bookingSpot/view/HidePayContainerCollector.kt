/*
 * Hides binding.paymentContainer on every Unit emission; ShowPayContainerCollector reverses it, so
 * whichever signal arrives last decides visibility.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class HidePayContainerCollector(
    private val fragment: BookingSpotFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit)= with(fragment.binding) {
        paymentContainer.gone()
    }
}
