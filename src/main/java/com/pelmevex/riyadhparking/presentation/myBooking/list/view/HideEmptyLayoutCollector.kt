/*
 * Marks the bookings list's empty-state group gone whenever the watched Unit flow emits.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideEmptyLayoutCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Unit> {
    /**
     * The Unit value carries no data, and a repeated emission just leaves the group gone again.
     */
    override suspend fun emit(value: Unit) {
        fragment.binding.run {
            emptyGroup.gone()
        }
    }
}
