/*
 * Fetches and updates user details over the network, turning each API call into a cold Flow of
 * Result values produced by NetworkUtility.safeApiCall. Each method builds a new flow that runs
 * its request only when collected.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.UserResponse
import com.pelmevex.riyadhparking.data.remote.UserApi
import com.pelmevex.riyadhparking.domain.user.repository.UserRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val userApi: UserApi
) : UserRepository {
    override fun getUserDetails(customerId: String): Flow<Result<UserResponse>> =
        flow {
            // Re-emits every Result the wrapped call produces, in order; nothing runs until a
            // caller collects.
            networkUtility.safeApiCall { userApi.getUserDetails(customerId) }.collect {
                emit(it)
            }
        }

    override fun updateUserDetails(
        image: MultipartBody.Part?,
        firstname: RequestBody,
        deleteImage: RequestBody
    ): Flow<Result<UserResponse>> =
        flow {
            // A null image is still passed to the API, and deleteImage is sent as given, with no
            // checks here.
            networkUtility.safeApiCall { userApi.updateUserDetails(image, firstname, deleteImage) }
                .collect {
                    emit(it)
                }
        }
}
