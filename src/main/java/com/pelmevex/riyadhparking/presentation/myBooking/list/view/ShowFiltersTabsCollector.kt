/*
 * On each Unit signal, applies the visible extension to both filter views, the same two views that
 * HideFiltersTabsCollector passes to gone.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

import kotlinx.coroutines.flow.FlowCollector

internal class ShowFiltersTabsCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.vehicleFilter.visible()
        fragment.binding.dateFilter.visible()
    }
}
