/*
 * Turns each signup result from the repository into a Boolean result for the caller, saving the
 * returned tokens and a logged-in flag before success is reported. SignupUseCase creates one per
 * collection and passes its flow's own collector in as downstream.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.model.SignupResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

internal class SignupResultCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Result<Boolean>>,
    private val useCase: SignupUseCase
) : kotlinx.coroutines.flow.FlowCollector<Result<SignupResponse>> {
    override suspend fun emit(value: Result<SignupResponse>) {
        // Loading and Error are passed on with the payload re-wrapped for the Boolean type. Any
        // other Result subtype falls to the empty branch, so nothing is emitted for it.
        when (value) {
            is Result.Loading -> downstream.emit(Result.Loading())
            is Result.Success -> {
                // If any of the three preference writes throws, the writes after it are skipped
                // and the caller gets the general data error instead of success.
                val result: Result<Boolean> = try {
                    useCase.preferencesUtility.setString("user_token", value.data.tokenDto.token, false)
                    useCase.preferencesUtility.setString("refresh_token", value.data.tokenDto.refreshToken, false)
                    useCase.preferencesUtility.setBoolean("is_login", true, false)
                    Result.Success(true)
                } catch (e: Exception) {
                    Result.Error(GeneralUtility.dataError)
                }
                downstream.emit(result)
            }
            is Result.Error -> downstream.emit(Result.Error(value.error))
            else -> { }
        }
    }
}
