/*
 * Collects hideHasFreeParkContainer, suspending the caller until that flow completes or is
 * cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

internal suspend fun collectHideHasFreeParkContainer(fragment: BookingSpotFragment){
    fragment.viewModel.hideHasFreeParkContainer.collect(HideHasFreeParkContainerCollector(fragment))
}
