/*
 * Builds the bookings adapter each time the view model emits a ticket list, attaches it to the
 * RecyclerView and makes item clicks open booking details.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.myBooking.adapter.MyBookingsAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observe setup initial adapter
 * Setup the adapter when the bookings list is retrieved
 */
suspend fun ListBookingsFragment.observeSetupInitialAdapter() {
    viewModel.setupInitialAdapter.collect(object : FlowCollector<List<Ticket>> {
        override suspend fun emit(value: List<Ticket>) {
            // Each emission replaces the fragment's myBookingsAdapter with a new one instead of
            // updating the old adapter.
            myBookingsAdapter = MyBookingsAdapter(requireActivity(), value)
            // On item click navigate to booking details activity
            myBookingsAdapter.setOnClick { ticket ->
                startActivity(
                    BookingDetailsActivity.getStartIntent(
                        requireActivity(),
                        ticket.id,
                        bookingSpot = false
                    )
                )
            }
            // The adapter is attached after its click handler is set, so the handler is in place
            // before the list is shown.
            binding.rvBookings.adapter = myBookingsAdapter

        }
    })
}
