/*
 * Contract for fetching and updating a user's profile; each call returns a Flow of Result that can
 * report loading, success or error.
 */
package com.pelmevex.riyadhparking.domain.user.repository

import com.pelmevex.riyadhparking.data.model.UserResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface UserRepository {

    fun getUserDetails(customerId: String): Flow<Result<UserResponse>>

    /**
     * Fields arrive as ready-built multipart parts, and a null image means no file part is sent.
     */
    fun updateUserDetails(image: MultipartBody.Part?,  firstname: RequestBody , deleteImage: RequestBody): Flow<Result<UserResponse>>
}
