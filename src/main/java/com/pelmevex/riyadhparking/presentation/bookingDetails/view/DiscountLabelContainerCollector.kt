/*
 * Shows the discount info container and hides the price info container on each emission; the Unit
 * value carries no data and only acts as a signal.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

class DiscountLabelContainerCollector(
    private val activity: BookingDetailsActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.binding.discountInfoContainer.visible()
        activity.binding.priceInfoContainer.gone()
    }

}
