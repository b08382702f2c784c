/*
 * Collects showUserGroup so that every emitted signal reveals the user group views.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowUserGroupObserver(private val fragment: BookingSpotFragment) {
    suspend fun observe() {
        fragment.viewModel.showUserGroup.collect(ShowUserGroupCollector(fragment))
    }
}
