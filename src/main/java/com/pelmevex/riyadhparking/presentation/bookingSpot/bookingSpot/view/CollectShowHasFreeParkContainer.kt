/*
 * Collects showHasFreeParkContainer, suspending the caller until that flow completes or is
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun collectShowHasFreeParkContainer(fragment: BookingSpotFragment){
    fragment.viewModel.showHasFreeParkContainer.collect(ShowHasFreeParkContainerCollector(fragment))
}
