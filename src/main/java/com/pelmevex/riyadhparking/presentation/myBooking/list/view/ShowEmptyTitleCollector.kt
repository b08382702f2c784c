/*
 * Sets the empty-state title text from string resource ids emitted by a flow.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

class ShowEmptyTitleCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.run {
            // Each Int is used as a resource id, and getText throws Resources.NotFoundException
            // for an unknown id.
            tvTitleEmpty.text = fragment.resources.getText(value)
        }
    }
}
