/*
 * Suspends while collecting the view model's collapseWorkingHours flow, passing each value to a
 * CollapseWorkingHoursCollector built for this fragment.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class CollapseWorkingHoursObserver(private val fragment: BookingSpotFragment) {

    suspend fun observe() {
        fragment.
        viewModel.collapseWorkingHours.
        collect(CollapseWorkingHoursCollector(fragment))
    }
}
