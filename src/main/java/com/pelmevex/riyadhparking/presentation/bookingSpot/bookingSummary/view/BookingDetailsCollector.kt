/*
 * Turns each booking-details navigation event into a launch of BookingDetailsActivity, passing the
 * ticket id, a fixed true flag and the extend flag. It then finishes the hosting activity, so the
 * summary screen leaves the back stack once details open.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import com.pelmevex.riyadhparking.presentation.bookingDetails.view.BookingDetailsActivity
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.viewModel.BookingSummaryViewModel.BookingDetailsNavigationData

import kotlinx.coroutines.flow.FlowCollector

internal class BookingDetailsCollector(
    private val fragment: BookingSummaryFragment,
) : FlowCollector<BookingDetailsNavigationData> {
    override suspend fun emit(value: BookingDetailsNavigationData) {
        fragment.startActivity(
            BookingDetailsActivity.getStartIntent(
                fragment.requireActivity(),
                value.ticketId,
                true,
                value.forExtend,
            ),
        )
        fragment.requireActivity().finish()
    }
}
