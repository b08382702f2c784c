/*
 * Turns the repository's ticket-creation stream into a cold flow that re-emits each upstream state
 * as a Result typed to TicketResponse. Nothing reaches the repository until a caller collects the
 * returned flow, and states pass on in the order the repository sends them.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateTicketUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * The body map goes unchanged to the repository, and each collection of the returned flow
     * makes its own createTicket call.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            ticketRepository.createTicket(body).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        // A new Loading is built, so the upstream instance itself is not passed
                        // on.
                        emit(Result.Loading())
                    }
                    is Result.Success -> {
                        val mapped: Result<TicketResponse> = try {
                            // Any exception while building the success is reported as
                            // GeneralUtility.dataError instead of propagating.
                            Result.Success<TicketResponse>(result.data)
                        } catch (e: Exception) {
                            Result.Error<TicketResponse>(
                                GeneralUtility.dataError
                            )
                        }
                        emit(mapped)
                    }
                    is Result.Error -> {
                        // The upstream error value is kept as is and only retyped to
                        // TicketResponse.
                        emit(Result.Error<TicketResponse>(result.error))
                    }
                }
            }
        }
}
