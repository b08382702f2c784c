/*
 * Suspends while each push-clearing emission goes to a new ClearPushNotificationCollector.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.observeClearPushNotification() {
    viewModel.clearPushNotification.collect(ClearPushNotificationCollector(this))
}
