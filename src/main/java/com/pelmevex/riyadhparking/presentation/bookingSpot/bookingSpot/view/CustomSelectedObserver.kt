/*
 * Hands every customSelected value from the view model to a ThreeHourTimeCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class CustomSelectedObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.customSelected.collect(ThreeHourTimeCollector(fragment))
    }
}
