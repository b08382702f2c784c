/*
 * Dismisses the fragment's progress dialog each time hideProgress emits.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Observe hide progress dialog
 */

suspend fun ListBookingsFragment.observeHideProgress() {
    viewModel.hideProgress.collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The emitted Boolean is ignored, so any value dismisses the dialog.
            dialogProgress.dismiss()
        }
    })
}
