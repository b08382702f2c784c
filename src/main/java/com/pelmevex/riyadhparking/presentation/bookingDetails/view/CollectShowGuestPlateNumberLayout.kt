/*
 * Passes each emission of the guest plate flow to a ShowGuestPlateNumberLayoutCollector that is
 * bound to this activity.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

internal suspend fun BookingDetailsActivity.collectShowGuestPlateNumberLayout() {
    viewModel.showGuestPlateNumberLayout.collect(
        ShowGuestPlateNumberLayoutCollector(this@collectShowGuestPlateNumberLayout)
    )
}
