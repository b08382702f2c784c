/*
 * Calls gone() on the fragment binding's userGroup for every emission; the Unit value carries no
 * data, only the signal.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideUserGroupCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = with(fragment) {
        binding.userGroup.gone()
    }
}
