/*
 * Cancels every notification this app has posted whenever the profile screen's flow emits.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import android.app.NotificationManager
import android.content.Context

import kotlinx.coroutines.flow.FlowCollector

internal class ClearPushNotificationCollector(private val fragment: ProfileFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        (fragment.requireActivity().
            getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager).cancelAll()
    }
}
