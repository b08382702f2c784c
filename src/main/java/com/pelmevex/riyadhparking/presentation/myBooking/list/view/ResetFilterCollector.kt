/*
 * On each Unit signal, puts both filter labels back to their default resource strings:
 * R.string.all_vehicle for vehicles and R.string.all for dates.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.R

import kotlinx.coroutines.flow.FlowCollector

internal class ResetFilterCollector(
    private val fragment: ListBookingsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.vehicleFilter.text =
            fragment.resources.getText(R.string.all_vehicle)
        fragment.binding.dateFilter.text = fragment.resources.getText(R.string.all)
    }
}
