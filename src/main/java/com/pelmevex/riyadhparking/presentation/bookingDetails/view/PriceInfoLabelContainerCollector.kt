/*
 * Does the reverse of the discount collector: each emission shows the price container and hides
 * the discount one, so after either signal only one of the two is visible.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class PriceInfoLabelContainerCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.binding.priceInfoContainer.visible()
        activity.binding.discountInfoContainer.gone()
    }
}
