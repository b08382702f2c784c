/*
 * Suspends while collecting showActiveStatusLayout, revealing the active-status container on each
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

internal suspend fun BookingDetailsActivity.collectShowActiveStatusLayout() {
    viewModel.showActiveStatusLayout.collect(ShowActiveStatusLayoutCollector(this))
}
