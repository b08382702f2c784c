package com.pelmevex.riyadhparking.domain.notification.usecase

import android.content.Context
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getAndroidDeviceId
import com.pelmevex.riyadhparking.presentation.common.utils.AirshipAutopilot
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class AddNotificationTokenUseCase @Inject constructor(
    private val context: Context,
    private val notificationsRepository: NotificationsRepository
) {

    /**
     * Cold flow: nothing is sent until it is collected, and each collection sends again.
     */
    operator fun invoke(fcmToken: String): Flow<Result<Unit>> = flow {

        // Builds the request body for addToken from the token, the device ID and the Airship
        // channel ID.
        val body = HashMap<String, Any>()
        body["deviceToken"] = fcmToken
        body["deviceId"] = context.getAndroidDeviceId()
        body["platform"] = "ANDROID"
        body["channelId"] = AirshipAutopilot.getChannelId()

        // Converts the repository result to Unit so callers only learn whether the call succeeded.
        // The error value is passed on unchanged.
        notificationsRepository.addToken(body).collect {
            when (it) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(it.error))
            }
        }
    }
}
