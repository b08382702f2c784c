/*
 * Sends every selected-zone emission from the view model into ZoneCollector, suspending until
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

internal suspend fun BookingSummaryFragment.collectSelectedZone() {
    viewModel.selectedZoneFlow.collect(ZoneCollector(this))
}
