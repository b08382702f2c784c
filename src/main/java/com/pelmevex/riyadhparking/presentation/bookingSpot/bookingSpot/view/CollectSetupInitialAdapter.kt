/*
 * Suspends while handing each initial vehicle list and selection to SetupAdapterCollector, which
 * builds the adapter.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.collectSetupInitialAdapter() {
    viewModel.setupInitialAdapter.collect(SetupAdapterCollector(this))
}
