/*
 * Shows each error string the view model emits as a toast on the fragment.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

/*******************************             Collect With Corotuines            *********************/
/**
 * Observe error
 * Show error message toast
 */

suspend fun ListBookingsFragment.observeError() {
    // collect suspends while the flow runs, so this call needs its own coroutine.
    viewModel.error.collect(
        object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                toast(value)
            }

        })
}
