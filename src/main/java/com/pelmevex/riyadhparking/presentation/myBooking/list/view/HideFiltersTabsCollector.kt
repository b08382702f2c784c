/*
 * On each Unit signal, applies the gone extension to both the vehicle and date filter views in the
 * fragment's binding.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

import kotlinx.coroutines.flow.FlowCollector

internal class HideFiltersTabsCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.vehicleFilter.gone()
        fragment.binding.dateFilter.gone()
    }
}
