/*
 * Collects hidePayContainer with a new collector, suspending until the flow ends or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun collectHidePayContainer(fragment: BookingSpotFragment){
    fragment.viewModel.hidePayContainer.collect(HidePayContainerCollector(fragment))
}
