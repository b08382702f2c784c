/*
 * Routes the view model's discount signal into the collector that swaps in the discount container.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

suspend fun BookingDetailsActivity.observeDiscountLabelContainer() {
    viewModel.showDiscountLabelContainer.collect(
        DiscountLabelContainerCollector(this)
    )
}
