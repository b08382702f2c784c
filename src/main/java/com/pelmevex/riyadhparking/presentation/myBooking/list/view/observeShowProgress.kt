/*
 * Shows the fragment's progress dialog whenever showProgress emits, whatever the Boolean value is,
 * and suspends while the flow runs.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Observe show progress Dialog
 */
suspend fun ListBookingsFragment.observeShowProgress() {
    viewModel.showProgress.collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            dialogProgress.show()
        }
    })
}
