/*
 * Writes each string emitted by the collected flow into the owning fragment's date filter view as
 * its text.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

internal class DateFilterTextCollector(private val fragment: ListBookingsFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.dateFilter.setText(value)
    }
}
