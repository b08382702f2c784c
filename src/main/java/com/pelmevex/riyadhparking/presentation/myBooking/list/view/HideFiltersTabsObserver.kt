/*
 * Sends viewModel's hideFiltersTabs signals to HideFiltersTabsCollector and suspends until the
 * flow ends or the caller is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

internal suspend fun ListBookingsFragment.observeHideFiltersTabs() {
    viewModel.hideFiltersTabs.collect(HideFiltersTabsCollector(this))
}
