/*
 * Implements the auth repository by passing each request to AuthApi through
 * networkUtility.safeApiCall and re-emitting every Result that call yields. Each method returns a
 * cold flow, so no request is sent until a caller collects it, and every new collection sends a
 * fresh request. Bodies and identifiers go through unchanged, and the class keeps no state beyond
 * its two injected collaborators.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.GenerateTokenResponse
import com.pelmevex.riyadhparking.data.model.LoginResponse
import com.pelmevex.riyadhparking.data.model.NafathRequestResponse
import com.pelmevex.riyadhparking.data.model.NafathRequestStatusResponse
import com.pelmevex.riyadhparking.data.model.OtpResponse
import com.pelmevex.riyadhparking.data.model.SignupResponse
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val authApi: AuthApi
): AuthRepository {
    /**
     * Takes no input, so the deactivation code is requested without a body, unlike the other OTP
     * and account calls.
     */
    override fun sendDeactivateOtp(): Flow<Result<OtpResponse>> = flow {
        // Collecting inside the same flow builder and emitting directly keeps emissions in the
        // collector's coroutine, which the flow builder requires.
        networkUtility.safeApiCall {
            authApi.sendDeactivateOTP()
        }.collect { emit(it) }
    }

    override fun deactivateAccount(body: HashMap<String, Any>): Flow<Result<OtpResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.deactivateAccount(body)
        }.collect { emit(it) }
    }

    override fun sendOtp(body: HashMap<String, Any>): Flow<Result<OtpResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.sendOtp(body)
        }.collect { emit(it) }
    }

    override fun signup(body: HashMap<String, Any>): Flow<Result<SignupResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.signup(body)
        }.collect { emit(it) }
    }

    override fun login(body: HashMap<String, Any>): Flow<Result<LoginResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.login(body)
        }.collect { emit(it) }
    }

    override fun token(body: HashMap<String, Any>): Flow<Result<GenerateTokenResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.token(body)
        }.collect { emit(it) }
    }

    /**
     * A null nationalId is not checked here and goes to the API as is.
     */
    override fun sendNafathRequest(nationalId: String?): Flow<Result<NafathRequestResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.sendNafathRequest(nationalId)
        }.collect { emit(it) }
    }

    /**
     * Each collection checks the status once, so polling requires collecting the flow again.
     */
    override fun getNafathRequestStatus(
        nationalId: String,
        random: String,
        transId: String
    ): Flow<Result<NafathRequestStatusResponse>> = flow {
        networkUtility.safeApiCall {
            authApi.getNafathRequestStatus(nationalId, random, transId)
        }.collect { emit(it) }
    }
}
