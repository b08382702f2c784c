/*
 * Suspends while collecting the view model's hideExtendGroup flow and hands each value to a
 * VehicleGoneCollector for the fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideExtendGroupObserver(private val fragment: BookingSpotFragment) {

    suspend fun observe() {
        fragment.viewModel.hideExtendGroup.collect(VehicleGoneCollector(fragment))
    }
}
