/*
 * Maps the repository's deactivation-OTP flow to a flow of the remaining OTP count, passing
 * loading and error states straight through.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendDeactivateOtpUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    operator fun invoke(): Flow<Result<Int>> {
        // The flow is cold, so every collector triggers its own repository request.
        return flow {
            authRepository.sendDeactivateOtp().collect { output ->
                when (output) {
                    is Result.Loading -> {
                        emit(Result.Loading())
                    }

                    is Result.Success -> {
                        // Any exception while reading the nested count becomes an error with
                        // GeneralUtility.dataError rather than ending the flow.
                        val result: Result<Int> = try {
                            Result.Success(output.data.data.remainingOTPCount)
                        } catch (e: Exception) {
                            Result.Error(GeneralUtility.dataError)
                        }
                        emit(result)
                    }

                    is Result.Error -> {
                        // The upstream error value is kept; only the wrapper is rebuilt.
                        emit(Result.Error(output.error))
                    }
                }
            }
        }
    }
}
