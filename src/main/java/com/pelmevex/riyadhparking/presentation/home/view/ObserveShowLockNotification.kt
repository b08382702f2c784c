package com.pelmevex.riyadhparking.presentation.home.view

/**
 * Collecting still drains the flow even though each emission is ignored.
 */
internal suspend fun HomeFragment.observeShowLockNotification() {
    viewModel.showLockNotification.collect {
        // Tickets are consumed without any action.
    }
}
