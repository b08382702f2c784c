/*
 * Collects showSaudiPlateNumber into a ShowSaudiPlateNumberCollector, suspending until that flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

suspend fun BookingSpotFragment.observeShowSaudiPlateNumber() {
    viewModel.showSaudiPlateNumber
        .collect(ShowSaudiPlateNumberCollector(this))
}
