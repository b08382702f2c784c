/*
 * Connects viewModel.showEmptyLayout to a ShowEmptyLayoutCollector for this fragment.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

class ShowEmptyLayoutObserver(
    private val fragment: ListBookingsFragment
) {
    suspend fun observe() {
        // collect suspends the calling coroutine while the flow is active.
        fragment.viewModel.showEmptyLayout.collect(
            ShowEmptyLayoutCollector(fragment)
        )
    }
}
