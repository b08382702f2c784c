/*
 * Suspends while feeding the custom time flow into its sheet-opening collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.observeNavigateToCustomTime() {
    viewModel.navigateToCustomTime.collect(CustomTimeCollector(this))
}
