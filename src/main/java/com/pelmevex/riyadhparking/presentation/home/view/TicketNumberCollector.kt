/*
 * Shows each emitted ticket number inside the localized ticket-number template on the active
 * booking card, replacing the earlier text.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import kotlinx.coroutines.flow.FlowCollector

class TicketNumberCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.layoutActiveBooking.tvTicketNumber.text =
            fragment.getString(R.string.ticket_no_with_value, value)
    }
}
