/*
 * Hides binding.freeParkContainer through the gone extension each time the Unit flow emits; the
 * emitted value carries no data and is ignored.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

internal class FreeParkContainerCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit)= with(fragment.binding){
        freeParkContainer.gone()
    }
}
