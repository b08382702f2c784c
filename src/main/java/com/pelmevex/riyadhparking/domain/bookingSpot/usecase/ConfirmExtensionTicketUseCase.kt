/*
 * Wraps the repository's confirmExtension call as an injectable use case whose invoke re-emits
 * each Result from that flow. The returned flow is cold: the repository is called only when it is
 * collected, and again on every new collection.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmExtensionTicketUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {

    operator fun invoke(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>> =
        flow {
            ticketRepository.confirmExtension(body).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // Reading the data is guarded so that if it throws, an Error carrying
                        // GeneralUtility.dataError is emitted in place of the exception ending the
                        // flow.
                        val mapped: Result<TicketResponse> = try {
                            val data = result.data
                            Result.Success(data)
                        } catch (e: Exception) {
                            Result.Error(GeneralUtility.dataError)
                        }
                        emit(mapped)
                    }
                    is Result.Error -> {
                        emit(Result.Error(result.error))
                    }
                    is Result.Loading -> {
                        // Loading is re-emitted as a fresh instance; any other Result case falls
                        // to else and is dropped.
                        emit(Result.Loading())
                    }
                    else -> {}
                }
            }
        }
}
