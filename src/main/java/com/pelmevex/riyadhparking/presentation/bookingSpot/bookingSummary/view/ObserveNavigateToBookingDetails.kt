/*
 * Collects booking-details navigation events into a BookingDetailsCollector, suspending until the
 * flow ends or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.observeNavigateToBookingDetails() {
    viewModel.navigateToBookingDetails.collect(BookingDetailsCollector(this))
}
