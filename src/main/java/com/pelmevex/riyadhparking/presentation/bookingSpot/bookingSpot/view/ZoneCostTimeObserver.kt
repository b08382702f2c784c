/*
 * Streams zoneCostTime results from the view model into a ZoneCostTimeCollector while collection
 * runs.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ZoneCostTimeObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.zoneCostTime.collect(ZoneCostTimeCollector(fragment))
    }
}
