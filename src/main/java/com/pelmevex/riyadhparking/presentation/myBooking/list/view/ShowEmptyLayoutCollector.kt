/*
 * Shows the bookings list's empty-state group whenever the watched Unit flow emits.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ShowEmptyLayoutCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Unit> {
    /**
     * This is the counterpart of HideEmptyLayoutCollector, and the flow that emitted last decides
     * visibility.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.run {
            emptyGroup.visible()
        }
    }
}
