/*
 * Connects the view model's hideGuestGroup flow to a HideGuestGroupCollector for the fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideGuestGroupObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.hideGuestGroup.collect(HideGuestGroupCollector(fragment))
    }
}
