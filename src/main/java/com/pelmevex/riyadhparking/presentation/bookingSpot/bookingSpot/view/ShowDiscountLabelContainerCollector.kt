/*
 * Shows the discount label inside layoutDiscountLabel on every signal, and
 * HideDiscountLabelContainerCollector hides it again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowDiscountLabelContainerCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * The Unit payload is ignored, and a repeated signal just shows the label again.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutDiscountLabel.discountLabel.visible()
    }
}
