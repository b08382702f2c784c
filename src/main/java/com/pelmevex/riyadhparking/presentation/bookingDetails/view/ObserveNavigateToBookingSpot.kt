/*
 * Hands each zone and ticket pair from the view model to the navigator.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

suspend fun BookingDetailsActivity.observeNavigateToBookingSpot() {
    viewModel.navigateToBookingSpot.collect(
        BookingSpotNavigator(this)
    )
}
