/*
 * Suspends while feeding the countries navigation flow into its collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.observeNavigateToCountries() {
    viewModel.navigateToCountries.collect(CountriesCollector(this))
}
