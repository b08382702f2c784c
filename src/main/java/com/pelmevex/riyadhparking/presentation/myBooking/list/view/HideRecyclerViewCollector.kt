/*
 * Hides the bookings RecyclerView and its list title whenever the watched Unit flow emits.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideRecyclerViewCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Both views are hidden in one emission, so the title never stays shown above a hidden
        // list.
        fragment.binding.run {
            rvBookings.gone()
            tvListTitle.gone()
        }
    }
}
