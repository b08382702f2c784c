package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

/*******************************             Collect With Corotuines            *********************/
/**
 * Observe set empty text
 * Set text to empty view
 */
suspend fun ListBookingsFragment.observeSetEmptyText() {
    // collect suspends for as long as the flow stays active, so this call returns only when the
    // flow completes or the calling coroutine is cancelled.
    viewModel.setEmptyText.collect(
        object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                binding.tvTitleEmpty.setText(value)
            }
        }
    )
}
