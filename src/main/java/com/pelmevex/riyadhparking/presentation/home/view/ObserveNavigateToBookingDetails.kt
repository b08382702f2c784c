/*
 * Collects navigateToBookingDetails so each emitted string opens one booking details screen;
 * suspends for the whole collection.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeNavigateToBookingDetails(fragment: HomeFragment) {
    fragment.viewModel.navigateToBookingDetails.collect(
        NavigateToBookingDetailsCollector(
            fragment
        )
    )
}
