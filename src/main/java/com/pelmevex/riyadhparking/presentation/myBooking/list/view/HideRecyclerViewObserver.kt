/*
 * Connects viewModel.hideRecyclerView to a HideRecyclerViewCollector that updates this fragment's
 * binding.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

class HideRecyclerViewObserver(
    private val fragment: ListBookingsFragment
) {

    suspend fun observe() {
        // collect does not return while the flow stays active.
        fragment.viewModel.hideRecyclerView.collect(
            HideRecyclerViewCollector(fragment)
        )
    }
}
