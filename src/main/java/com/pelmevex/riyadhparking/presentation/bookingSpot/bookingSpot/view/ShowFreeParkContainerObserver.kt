/*
 * Routes showFreeParkContainer signals to ShowFreeParkContainerCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowFreeParkContainerObserver(private val fragment: BookingSpotFragment) {
    /**
     * Suspends the caller until the flow ends or is cancelled.
     */
    suspend fun observe() {
        fragment.viewModel.showFreeParkContainer.collect(ShowFreeParkContainerCollector(fragment))
    }
}
