/*
 * Connects the fragment's viewModel.hideEmptyLayout flow to a HideEmptyLayoutCollector for the
 * same fragment.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

class HideEmptyLayoutObserver(
    private val fragment: ListBookingsFragment
) {

    suspend fun observe() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.hideEmptyLayout.collect(
            HideEmptyLayoutCollector(fragment)
        )
    }
}
