/*
 * Collects viewModel.hideUserGroup into a HideUserGroupCollector, suspending until the flow ends
 * or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideUserGroupObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.hideUserGroup.collect(HideUserGroupCollector(fragment))
    }
}
