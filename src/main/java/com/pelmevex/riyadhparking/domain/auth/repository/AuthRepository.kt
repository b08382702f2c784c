/*
 * Declares the auth data operations. Each one returns a Flow of Result so callers can observe
 * loading, success and error states. DeactivateAccountUseCase shows the pattern by collecting one
 * of these flows and mapping each state it receives.
 */
package com.pelmevex.riyadhparking.domain.auth.repository

import com.pelmevex.riyadhparking.data.model.GenerateTokenResponse
import com.pelmevex.riyadhparking.data.model.LoginResponse
import com.pelmevex.riyadhparking.data.model.NafathRequestResponse
import com.pelmevex.riyadhparking.data.model.NafathRequestStatusResponse
import com.pelmevex.riyadhparking.data.model.OtpResponse
import com.pelmevex.riyadhparking.data.model.SignupResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

/**
 * Defines the contract for handling authentication-related data operations:
 * signup, login, OTP, account deactivation, token generation and Nafath requests.
 */
interface AuthRepository {
    /**
     * Request bodies are string-keyed maps passed through as given; the key names are chosen by
     * callers and are not checked by this contract.
     */
    fun signup(body: HashMap<String, Any>): Flow<Result<SignupResponse>>
    fun sendOtp(body: HashMap<String, Any>): Flow<Result<OtpResponse>>
    fun login(body: HashMap<String, Any>): Flow<Result<LoginResponse>>
    fun sendDeactivateOtp(): Flow<Result<OtpResponse>>
    fun deactivateAccount(body: HashMap<String, Any>): Flow<Result<OtpResponse>>
    fun token(body: HashMap<String, Any>): Flow<Result<GenerateTokenResponse>>
    /**
     * nationalId is nullable here but non-null in getNafathRequestStatus, which also needs the
     * random and transId values.
     */
    fun sendNafathRequest(nationalId: String?): Flow<Result<NafathRequestResponse>>
    fun getNafathRequestStatus(
        nationalId: String,
        random: String,
        transId: String
    ): Flow<Result<NafathRequestStatusResponse>>
}
