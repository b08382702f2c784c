/*
 * Passes each updateDateChipsBtn value to DateFilterTextCollector and suspends until the flow ends
 * or the caller is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

internal suspend fun ListBookingsFragment.observeUpdateDateChips() {
    myBookingsViewModel.updateDateChipsBtn.collect(DateFilterTextCollector(this))
}
