/*
 * Turns each token-generation result into a Boolean result and saves the returned token under
 * "system_token" before success is reported. TokenUseCase uses it the same way SignupUseCase uses
 * SignupResultCollector.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.model.GenerateTokenResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

internal class TokenResultCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Result<Boolean>>,
    private val useCase: TokenUseCase
) : kotlinx.coroutines.flow.FlowCollector<Result<GenerateTokenResponse>> {
    override suspend fun emit(value: Result<GenerateTokenResponse>) {
        // Other Result subtypes hit the empty branch and produce no emission.
        when (value) {
            is Result.Loading -> downstream.emit(Result.Loading())
            is Result.Success -> {
                // If the write throws, the general data error replaces success. So Success(true)
                // downstream means the write returned normally.
                val result: Result<Boolean> = try {
                    useCase.preferencesUtility.setString("system_token", value.data.token, false)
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
