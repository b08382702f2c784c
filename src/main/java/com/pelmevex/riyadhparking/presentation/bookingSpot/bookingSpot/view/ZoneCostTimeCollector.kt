/*
 * Rounds each emitted CostData's cost in place, keeps the object as the fragment's
 * selectedCostTime and puts its discounted cost in the total price.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.data.model.CostData
import com.pelmevex.riyadhparking.presentation.common.extensions.minimalRepresentation
import com.pelmevex.riyadhparking.presentation.common.extensions.round
import kotlinx.coroutines.flow.FlowCollector

class ZoneCostTimeCollector(private val fragment: BookingSpotFragment) : FlowCollector<CostData> {
    override suspend fun emit(value: CostData) {
        value.cost = value.cost.toDouble().round().minimalRepresentation()
        fragment.selectedCostTime = value
        // The label shows costAfterDiscount rather than the cost field rounded above.
        fragment.binding.tvTotalPrice.text = value.costAfterDiscount.toString()
    }
}
