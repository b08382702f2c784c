/*
 * Collects showGuestGroup into a ShowGuestGroupCollector, suspending until that flow completes.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

suspend fun BookingSpotFragment.observeShowGuestGroup() {
    viewModel.showGuestGroup
        .collect(ShowGuestGroupCollector(this))
}
