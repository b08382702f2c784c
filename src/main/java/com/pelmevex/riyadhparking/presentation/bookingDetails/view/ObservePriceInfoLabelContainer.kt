/*
 * Routes the view model's price signal into the collector that swaps in the price container.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

suspend fun BookingDetailsActivity.observePriceInfoLabelContainer() {
    viewModel.showPriceInfoLabelContainer.collect(
        PriceInfoLabelContainerCollector(this)
    )
}
