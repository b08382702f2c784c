/*
 * Collects showPayContainer with a new collector, suspending until the flow ends or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun collectShowPayContainer(fragment: BookingSpotFragment){
    fragment.viewModel.showPayContainer.collect(ShowPayContainerCollector(fragment))
}
