/*
 * Cancels all of this app's shown notifications whenever the view model's clearPushNotification
 * flow emits, ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import android.app.NotificationManager
import android.content.Context

internal suspend fun DeleteAccountOTPFragment.collectClearPushNotification() {
    viewModel.clearPushNotification.collect {
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }
}
