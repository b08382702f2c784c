/*
 * Sends an OTP request with a caller-built body and reduces the repository's reply flow to the
 * remaining OTP count, mirroring SendDeactivateOtpUseCase step for step.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendOtpUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    /**
     * The body map is forwarded unchanged, so its keys and values must already match what the
     * repository expects.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<Int>> {
        return flow {
            authRepository.sendOtp(body).collect { output ->
                when (output) {
                    is Result.Loading -> {
                        emit(Result.Loading())
                    }

                    is Result.Success -> {
                        // A failure reading data.data.remainingOTPCount yields
                        // GeneralUtility.dataError, so collectors see an Error rather than an
                        // exception.
                        val result: Result<Int> = try {
                            Result.Success(output.data.data.remainingOTPCount)
                        } catch (e: Exception) {
                            Result.Error(GeneralUtility.dataError)
                        }
                        emit(result)
                    }

                    is Result.Error -> {
                        emit(Result.Error(output.error))
                    }
                }
            }
        }
    }
}
