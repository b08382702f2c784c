/*
 * Suspends while collecting showGuestKSAPlateNumberLayout, passing each value to
 * GuestKsaPlateNumberCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

internal suspend fun BookingDetailsActivity.collectShowGuestKsaPlateNumberLayout() {
    viewModel.showGuestKSAPlateNumberLayout.collect(GuestKsaPlateNumberCollector(this))
}
