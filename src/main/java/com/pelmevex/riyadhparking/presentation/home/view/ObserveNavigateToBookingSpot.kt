/*
 * Routes navigateToBookingSpot zones to NavigateToBookingSpotCollector, suspending the caller for
 * the flow's lifetime.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeNavigateToBookingSpot() {
    viewModel.navigateToBookingSpot.collect(NavigateToBookingSpotCollector(this))
}
