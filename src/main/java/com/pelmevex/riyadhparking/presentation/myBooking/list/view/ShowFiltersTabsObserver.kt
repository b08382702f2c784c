/*
 * Sends viewModel's showFiltersTabs signals to ShowFiltersTabsCollector and suspends until the
 * flow ends or the caller is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

internal suspend fun ListBookingsFragment.observeShowFiltersTabs() {
    viewModel.showFiltersTabs.collect(ShowFiltersTabsCollector(this))
}
