/*
 * Shows each success message resource id from the view model as a toast.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

suspend fun BookingDetailsActivity.observeSuccessMessage() {
    viewModel.showSuccessMessage.collect(
        SuccessMessageCollector(this)
    )
}
