/*
 * Retrofit calls that register a push-notification token from a caller-built body and delete the
 * registration of a device named by deviceId in the path.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsApi {
    @POST("notifications/tokens")
    suspend fun addToken(@Body body: HashMap<String, Any>): BaseResponse

    @DELETE("notifications/tokens/{deviceId}")
    suspend fun removeToken(@Path("deviceId") deviceId: String): BaseResponse
}
