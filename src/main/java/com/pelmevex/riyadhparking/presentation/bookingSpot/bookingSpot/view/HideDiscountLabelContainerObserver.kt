/*
 * Routes the view model's hideDiscountLabelContainer signals to
 * HideDiscountLabelContainerCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class HideDiscountLabelContainerObserver(private val fragment: BookingSpotFragment) {
    /**
     * Returns only when the flow completes or collection is cancelled.
     */
    suspend fun observe() {
        fragment.viewModel.hideDiscountLabelContainer.collect(HideDiscountLabelContainerCollector(fragment))
    }
}
