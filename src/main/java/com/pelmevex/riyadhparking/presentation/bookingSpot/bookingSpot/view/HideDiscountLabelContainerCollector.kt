/*
 * Hides the discount label inside layoutDiscountLabel on every signal, and
 * ShowDiscountLabelContainerCollector makes it visible again.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideDiscountLabelContainerCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    /**
     * The Unit payload is ignored, and a repeated signal just hides the label again.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.layoutDiscountLabel.discountLabel.gone()
    }
}
