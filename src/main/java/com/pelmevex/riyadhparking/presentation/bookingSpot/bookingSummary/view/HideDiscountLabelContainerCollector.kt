/*
 * Reacts to each Unit signal from its flow by hiding the discount details container and showing
 * the price details container in the fragment's binding.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class HideDiscountLabelContainerCollector(private val fragment: BookingSummaryFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(fragment.binding) {
            discountInfoContainer.gone()
            priceInfoContainer.visible()
        }
    }
}
