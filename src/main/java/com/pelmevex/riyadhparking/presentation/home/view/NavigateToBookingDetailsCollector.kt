/*
 * Opens the booking details activity for each emitted string, building its start intent from that
 * string and the fragment's context.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import kotlinx.coroutines.flow.FlowCollector

class NavigateToBookingDetailsCollector(private val fragment: HomeFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireContext throws if the fragment is detached when a value arrives, so collection
        // must stop with the view.
        fragment.startActivity(BookingDetailsActivity.getStartIntent(fragment.requireContext(), value))
    }
}
