/*
 * Suspends while handing each refreshed vehicle list and selection to UpdateAdapterCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.collectUpdateAdapter() {
    viewModel.updateAdapter.collect(UpdateAdapterCollector(this))
}
