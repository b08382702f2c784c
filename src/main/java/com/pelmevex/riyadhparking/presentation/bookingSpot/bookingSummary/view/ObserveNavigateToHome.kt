/*
 * Collects home navigation events into a NavigateToHomeCollector, suspending until collection
 * ends.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.observeNavigateToHome() {
    viewModel.navigateToHome.collect(NavigateToHomeCollector(this))
}
