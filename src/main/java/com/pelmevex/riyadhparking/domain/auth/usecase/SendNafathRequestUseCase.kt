/*
 * Relays a Nafath request for a national ID from the repository as a flow, emitting loading, the
 * full response on success, or the upstream error, in the order the repository sends them.
 */
package com.pelmevex.riyadhparking.domain.auth.usecase

import com.pelmevex.riyadhparking.data.model.NafathRequestResponse
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendNafathRequestUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    /**
     * A null nationalId is handed to the repository as is; no check happens here.
     */
    operator fun invoke(nationalId: String?): Flow<Result<NafathRequestResponse>> {
        return flow {
            authRepository.sendNafathRequest(nationalId).collect { output ->
                when (output) {
                    is Result.Loading -> {
                        emit(Result.Loading())
                    }

                    is Result.Success -> {
                        // The response is passed through whole; if building the success result
                        // throws, a GeneralUtility.dataError error is emitted instead.
                        val result: Result<NafathRequestResponse> = try {
                            Result.Success(output.data)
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
