/*
 * Shows the notification counter badge and writes each emitted count into it as text; the hide
 * observer reverses only the visibility.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

class ShowNotificationCounterObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.showNotificationCounter.collect {
            fragment.binding.tvNotificationsCounter.visible()
            fragment.binding.tvNotificationsCounter.text = it.toString()
        }
    }
}
