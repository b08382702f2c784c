/*
 * Defines the calls for registering and unregistering a device's push token, each returning a Flow
 * of Result wrapping BaseResponse.
 */
package com.pelmevex.riyadhparking.domain.notification.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow

interface NotificationsRepository {

    /**
     * The body is an untyped map whose keys the caller chooses; AddNotificationTokenUseCase fills
     * it.
     */
    fun addToken(body: HashMap<String, Any>): Flow<Result<BaseResponse>>

    fun removeToken(deviceId: String): Flow<Result<BaseResponse>>
}
