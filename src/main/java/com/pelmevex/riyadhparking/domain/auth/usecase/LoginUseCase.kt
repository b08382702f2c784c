/*
 * Runs the login request through the repository and turns its stream into a Boolean result. A
 * success writes user_token, refresh_token and is_login to preferences before emitting
 * Success(true), and the response body is not passed on. Loading and repository errors are
 * re-emitted as new Result values.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.LoginResponse
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase @Inject constructor(private val preferencesUtility: PreferencesUtility, private val authRepository: AuthRepository) {
    /**
     * The body map goes to the repository unchanged.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<Boolean>> =
        flow {
            authRepository.login(body).collect {
                when (it) {
                    is Result.Loading -> {
                        emit(Result.Loading())
                    }
                    is Result.Success -> {
                        // Unlike the Nafath status use case, tokens are stored with no empty
                        // check. An exception from reading the token fields or from any write
                        // yields the generic data error instead of Success(true).
                        val result: Result<Boolean> = try {
                            preferencesUtility.setString("user_token", it.data.tokenDto.token, false)
                            preferencesUtility.setString("refresh_token", it.data.tokenDto.refreshToken, false)
                            preferencesUtility.setBoolean("is_login", true, false)
                            Result.Success(true)

                        } catch (error: Exception) {
                            Result.Error(GeneralUtility.getDataError())
                        }
                        emit(result)
                    }
                    is Result.Error -> {
                        // The repository's error is kept as is.
                        emit(Result.Error(it.error))
                    }
                }
            }
        }

}
