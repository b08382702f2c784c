/*
 * Hides the notification counter badge each time the view model signals it; the emitted value is
 * ignored.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

class HideNotificationCounterObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.hideNotificationCounter.collect {
            fragment.binding.tvNotificationsCounter.gone()
        }
    }
}
