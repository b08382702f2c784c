/*
 * Suspends while feeding the mobile-length flow into its field-capping collector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.observeMobileLength() {
    viewModel.mobileLength.collect(MobileLengthCollector(this))
}
