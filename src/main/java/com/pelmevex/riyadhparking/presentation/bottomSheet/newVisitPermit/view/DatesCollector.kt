/*
 * Converts the first two date strings of each emission with the sheet's convertToLocalFormat and
 * puts them into the today and tomorrow labels.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import kotlinx.coroutines.flow.FlowCollector

internal class DatesCollector(private val fragment: NewVisitPermitFragment) :
    FlowCollector<List<String>> {
    // First entry is today's date, second is tomorrow's
    override suspend fun emit(value: List<String>) {
        // Needs at least two entries, since any shorter list throws an index error.
        fragment.binding.tvToday.text =
            fragment.convertToLocalFormat(value[0])
        // Entries past the second are ignored.
        fragment.binding.tvTomorrow.text =
            fragment.convertToLocalFormat(value[1])
    }
}
