/*
 * Collects hidePlateTypePb into a HidePlateTypePbCollector, suspending until that flow completes.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

suspend fun BookingSpotFragment.observeHidePlateTypePb() {
    viewModel.hidePlateTypePb
        .collect(HidePlateTypePbCollector(this))
}
