/*
 * Collects showPlateTypePb into a ShowPlateTypePbCollector, suspending until that flow completes.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

suspend fun BookingSpotFragment.observeShowPlateTypePb() {
    viewModel.showPlateTypePb
        .collect(ShowPlateTypePbCollector(this))
}
