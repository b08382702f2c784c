/*
 * Exposes the repository's confirmTicket call through an injectable invoke operator that forwards
 * each Result it emits. Nothing runs until the returned flow is collected, and each collection
 * starts a new repository call.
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

class ConfirmTicketUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {

    operator fun invoke(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>> =
        flow {
            ticketRepository.confirmTicket(body).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // If reading result.data throws, the catch turns it into an Error with
                        // GeneralUtility.dataError rather than letting the exception fail the
                        // collector.
                        val mapped: Result<TicketResponse> = try {
                            val data = result.data
                            Result.Success(data)
                        } catch (e: Exception) {
                            Result.Error(GeneralUtility.dataError)
                        }
                        emit(mapped)
                    }
                    is Result.Error -> {
                        // Errors pass through with their original error value; Loading is
                        // recreated with no arguments, and any other case is ignored by else.
                        emit(Result.Error(result.error))
                    }
                    is Result.Loading -> {
                        emit(Result.Loading())
                    }
                    else -> {}
                }
            }
        }
}
