/*
 * Starts BookingActivity for each Zone the flow emits, using an intent built from that zone.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity
import kotlinx.coroutines.flow.FlowCollector

class NavigateToBookingSpotCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Zone> {

    override suspend fun emit(value: Zone) {
        // requireContext throws if the fragment is not attached, so emissions must arrive while it
        // is attached.
        val intent = BookingActivity.getStartIntent(homeFragment.requireContext(), value, null)
        homeFragment.startActivity(intent)
    }

}
