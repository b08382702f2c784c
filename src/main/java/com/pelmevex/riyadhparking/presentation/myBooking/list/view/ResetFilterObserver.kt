/*
 * Sends myBookingsViewModel's resetFilterBtn signals to ResetFilterCollector and suspends until
 * the flow ends or the caller is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

internal suspend fun ListBookingsFragment.observeResetFilter() {
    myBookingsViewModel.resetFilterBtn.collect(ResetFilterCollector(this))
}
