/*
 * Turns each emitted zone and ticket pair into a launch of the booking spot screen, passing the
 * zone first and the ticket second.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.bookingSpot.view.BookingActivity

import kotlinx.coroutines.flow.FlowCollector

class BookingSpotNavigator(
    private val activity: BookingDetailsActivity
) : FlowCollector<Pair<Zone, Ticket>> {

    override suspend fun emit(value: Pair<Zone, Ticket>) {

        activity.startActivity(
            BookingActivity.getStartIntent(
                activity,
                value.first,
                value.second
            )
        )

        // Finishing after the launch takes the details screen off the back stack, so Back does not
        // return to it.
        activity.finish()

    }

}
