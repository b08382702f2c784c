/*
 * Routes hideFreeParkContainer signals to HideFreeParkContainerCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideFreeParkContainerObserver(private val fragment: BookingSpotFragment) {
    /**
     * Suspends the caller until the flow ends or is cancelled.
     */
    suspend fun observe() {
        fragment.viewModel.hideFreeParkContainer.collect(HideFreeParkContainerCollector(fragment))
    }
}
