/*
 * Suspends while feeding the view model's clear-phone flow into its collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.observeClearMobilePhone() {
    viewModel.clearMobilePhone.collect(ClearMobilePhoneCollector(this))
}
