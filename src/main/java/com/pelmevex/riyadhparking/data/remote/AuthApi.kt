/*
 * Retrofit calls for authentication: the guest token, token refresh, OTP sending, login, signup,
 * account deactivation and the national-id verification requests. Bodies are untyped maps, so
 * their field names are set entirely by callers. Only refreshToken returns a Response wrapper,
 * letting its caller read the HTTP status and error body; the other calls throw on a non-2xx
 * reply, as Retrofit does for suspend methods returning a plain body type.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.GenerateTokenResponse
import com.pelmevex.riyadhparking.data.model.LoginResponse
import com.pelmevex.riyadhparking.data.model.NafathRequestResponse
import com.pelmevex.riyadhparking.data.model.NafathRequestStatusResponse
import com.pelmevex.riyadhparking.data.model.OtpResponse
import com.pelmevex.riyadhparking.data.model.RefreshTokenResponse
import com.pelmevex.riyadhparking.data.model.SignupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    /** The guest (system) token; sent without a bearer token. */
    @Headers("API_TYPE: PUBLIC_API")
    @POST("auth/token")
    suspend fun token(@Body body: HashMap<String, Any>): GenerateTokenResponse

    @POST("auth/refresh-token")
    suspend fun refreshToken(@Body body: HashMap<String, Any?>): Response<RefreshTokenResponse>

    @POST("auth/send-otp")
    suspend fun sendOtp(@Body body: HashMap<String, Any>): OtpResponse

    @POST("auth/login")
    suspend fun login(@Body body: HashMap<String, Any>): LoginResponse

    @POST("auth/signup")
    suspend fun signup(@Body body: HashMap<String, Any>): SignupResponse

    /**
     * Sends no body, unlike deactivateAccount, so nothing in the call itself names the account.
     */
    @POST("auth/deactivate/send-otp")
    suspend fun sendDeactivateOTP(): OtpResponse

    @POST("auth/deactivate")
    suspend fun deactivateAccount(@Body body: HashMap<String, Any>): OtpResponse

    /**
     * nationalId travels in the query string; Retrofit leaves a null query parameter out of the
     * URL.
     */
    @POST("auth/nafath/request")
    suspend fun sendNafathRequest(@Query("nationalId") nationalId: String?): NafathRequestResponse

    /**
     * All three query values are non-null, so each one is always present in the polling URL.
     */
    @GET("auth/nafath/status")
    suspend fun getNafathRequestStatus(
        @Query("nationalId") nationalId: String,
        @Query("random") random: String,
        @Query("transId") transId: String
    ): NafathRequestStatusResponse
}
