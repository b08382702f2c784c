/*
 * Collects lock timer tickets with a collector that makes no UI change.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.view

suspend fun BookingDetailsActivity.observeLockTimer() {
    viewModel.showLockTimerFlow.collect(
        LockTimerCollector
    )
}
