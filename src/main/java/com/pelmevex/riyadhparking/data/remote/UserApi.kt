/*
 * Retrofit calls to read a user's details by customerId and to update the profile with a multipart
 * PUT.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.UserResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface UserApi {
    @GET("users/{customerId}")
    suspend fun getUserDetails(@Path("customerId") customerId: String): UserResponse

    /**
     * Retrofit skips a null image part, so the first name can change without any upload;
     * deleteImage is sent as its own text part.
     */
    @Multipart
    @PUT("users/profile")
    suspend fun updateUserDetails(
        @Part image: MultipartBody.Part?,
        @Part("firstName") firstname: RequestBody,
        @Part("deleteImage") deleteImage: RequestBody
    ): UserResponse
}
