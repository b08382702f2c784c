/*
 * Routes the view model's showDiscountLabelContainer signals to
 * ShowDiscountLabelContainerCollector.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class ShowDiscountLabelContainerObserver(private val fragment: BookingSpotFragment) {
    /**
     * Returns only when the flow completes or collection is cancelled.
     */
    suspend fun observe() {
        fragment.viewModel.showDiscountLabelContainer.collect(ShowDiscountLabelContainerCollector(fragment))
    }
}
