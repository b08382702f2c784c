/*
 * Collects startActiveTimer so each emitted Triple restarts the fragment's timer; suspends during
 * collection.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun observeStartActiveTimer(fragment: HomeFragment) {
    fragment.viewModel.startActiveTimer.collect(
        StartActiveTimerCollector(
            fragment
        )
    )
}
