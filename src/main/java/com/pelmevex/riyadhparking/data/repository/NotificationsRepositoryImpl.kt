/*
 * Runs the push-token register and remove calls through NetworkUtility.safeApiCall and re-emits
 * their Result values as cold flows.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.BaseResponse
import com.pelmevex.riyadhparking.data.remote.NotificationsApi
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationsRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val notificationsApi: NotificationsApi
) : NotificationsRepository {
    /**
     * body is forwarded as is; the caller decides which token fields it carries, and each
     * collection registers again.
     */
    override fun addToken(body: HashMap<String, Any>): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            notificationsApi.addToken(body)
        }.collect { emit(it) }
    }

    /**
     * Only deviceId is sent, as a path segment; collecting the flow a second time repeats the
     * delete.
     */
    override fun removeToken(deviceId: String): Flow<Result<BaseResponse>> = flow {
        networkUtility.safeApiCall {
            notificationsApi.removeToken(deviceId)
        }.collect { emit(it) }
    }
}
