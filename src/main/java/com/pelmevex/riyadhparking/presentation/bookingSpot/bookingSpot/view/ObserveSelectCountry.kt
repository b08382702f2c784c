/*
 * Suspends while feeding the selected-country flow into its collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.observeSelectCountry() {
    viewModel.selectCountry.collect(SelectCountryCollector(this))
}
