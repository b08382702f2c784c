/*
 * Relays the repository's Nafath status stream to the caller, re-emitting Loading and Error as new
 * Result values. On success it saves user_token, refresh_token and is_login to preferences when
 * the returned token is non-empty, then emits the response itself. The flow is cold, so each
 * collect re-runs the repository request.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.NafathRequestStatusResponse
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNafathRequestStatusUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferencesUtility: PreferencesUtility
) {

    /**
     * The three arguments go to the repository unchanged and in this order, with no checks here.
     */
    operator fun invoke(nationalId: String,random:String,transId:String): Flow<Result<NafathRequestStatusResponse>> =
        flow {
            // Nothing is emitted before the repository flow emits, and each upstream value yields
            // exactly one downstream value.
            authRepository.getNafathRequestStatus(nationalId,random,transId).collect {
                when (it) {
                    is Result.Loading -> {
                        emit(Result.Loading())
                    }
                    is Result.Success -> {
                        // Any exception while storing or mapping is turned into the generic data
                        // error, so a caller never sees the raw exception.
                        val result: Result<NafathRequestStatusResponse> = try {
                            // Only store the session when the response carries a token
                            if(!it.data.nafathRequestStatusDto.token.isNullOrEmpty()) {
                                preferencesUtility.setString(
                                    "user_token",
                                    it.data.nafathRequestStatusDto.token,
                                    false
                                )
                                preferencesUtility.setString(
                                    "refresh_token",
                                    it.data.nafathRequestStatusDto.refreshToken,
                                    false
                                )
                                // The login flag is written last, so if either token write throws,
                                // is_login stays unset and the caller receives the data error
                                // instead.
                                preferencesUtility.setBoolean("is_login", true, false)

                            }
                            // With a null or empty token the response is still a Success with
                            // nothing stored, so the caller must read the status from the data.
                            Result.Success(it.data)

                        } catch (error: Exception) {
                            Result.Error(GeneralUtility.getDataError())
                        }
                        emit(result)
                    }
                    is Result.Error -> {
                        // The repository's own error is passed on, not replaced by the generic
                        // data error.
                        emit(Result.Error(it.error))
                    }
                }
            }
        }

}
