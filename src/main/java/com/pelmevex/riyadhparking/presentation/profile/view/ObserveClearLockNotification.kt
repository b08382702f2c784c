/*
 * Suspends collecting the lock-notification flow; every emission is discarded without action.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.observeClearLockNotification() {
    viewModel.clearLockNotification.collect { }
}
