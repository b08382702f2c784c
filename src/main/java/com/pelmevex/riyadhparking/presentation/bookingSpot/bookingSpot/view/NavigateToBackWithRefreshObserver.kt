/*
 * Collects navigateToBackWithRefresh, so each emission finishes the host activity and starts
 * NavigationActivity again through NavigateToBackWithRefreshCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class NavigateToBackWithRefreshObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.navigateToBackWithRefresh.collect(
            NavigateToBackWithRefreshCollector(
                fragment
            )
        )
    }
}
