/*
 * Suspends while collecting the view model's saudiMask flow, handing each signal to a
 * SaudiMaskCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class SaudiMaskObserver(private val fragment: BookingSpotFragment) {

    suspend fun observe() {
        fragment.
        viewModel.saudiMask.
        collect(SaudiMaskCollector(fragment))
    }
}
