/*
 * Turns the repository's discounted-ticket extension stream into a cold flow that re-emits each
 * upstream state as a Result typed to TicketResponse. The repository is only called once a caller
 * collects the returned flow, and states keep the order the repository sends them in.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExtendDiscountedTicketUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * The body map goes straight to the repository, and each collection of the returned flow makes
     * its own extendDiscountedTicket call.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            ticketRepository.extendDiscountedTicket(body).collect { result ->
                when (result) {
                    is Result.Loading -> {
                        // A fresh Loading is emitted in place of the upstream instance.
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
                        // The upstream error value passes through unchanged and is only retyped to
                        // TicketResponse.
                        emit(Result.Error<TicketResponse>(result.error))
                    }
                }
            }
        }
}
