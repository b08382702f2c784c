/*
 * Suspends while handing each hours value from the view model to SelectedHoursCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun BookingSpotFragment.collectNumberOfHours() {
    viewModel.numberOFHoursFlow.collect(SelectedHoursCollector(this))
}
