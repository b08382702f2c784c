/*
 * Switches the booking summary to its discount view: every Unit passed to emit shows the discount
 * block and hides the price block, and nothing here reverses it.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class DiscountInfoVisibilityCollector(private val fragment: BookingSummaryFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(fragment.binding) {
            discountInfoContainer.visible()
            priceInfoContainer.gone()
        }
    }
}
