/*
 * Suspends while collecting hideUserPlateNumberLayout, hiding the user plate layout on each
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

internal suspend fun BookingDetailsActivity.collectHideUserPlateNumberLayout() {
    viewModel.hideUserPlateNumberLayout.collect(HideUserPlateNumberLayoutCollector(this))
}
