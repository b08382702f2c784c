/*
 * Suspends while collecting showUserPlateNumberLayout, showing the user plate layout on each
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

internal suspend fun BookingDetailsActivity.collectShowUserPlateNumberLayout() {
    viewModel.showUserPlateNumberLayout.collect(ShowUserPlateNumberLayoutCollector(this))
}
