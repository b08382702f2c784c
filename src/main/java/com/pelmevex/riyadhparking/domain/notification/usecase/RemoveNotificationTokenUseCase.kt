/*
 * Turns the repository's token-removal flow, keyed by this device's Android ID, into a Flow of
 * Result<Unit>. It passes loading and error states through unchanged and clears the local session
 * with PreferencesUtility's logout only after removal succeeds.
 */
package com.pelmevex.riyadhparking.domain.notification.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getAndroidDeviceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RemoveNotificationTokenUseCase @Inject constructor(
    private val context: Context,
    private val preferencesUtility: PreferencesUtility,
    private val notificationsRepository: NotificationsRepository,
) {
    operator fun invoke(): Flow<Result<Unit>> = flow {
        notificationsRepository.removeToken(context.getAndroidDeviceId())
            .collect {
                when (it) {
                    is Result.Loading -> emit(Result.Loading())
                    is Result.Success -> {
                        // Logout runs before Success is emitted, so a collector sees success only
                        // once the local session is cleared; an Error never logs out.
                        preferencesUtility.logout()
                        emit(Result.Success(Unit))
                    }

                    is Result.Error -> emit(Result.Error(it.error))
                }
            }
    }
}
