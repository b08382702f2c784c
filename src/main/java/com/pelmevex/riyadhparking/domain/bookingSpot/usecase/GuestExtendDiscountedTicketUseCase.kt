/*
 * Relays the repository's guest discounted-ticket extension as a cold flow, re-wrapping each
 * Success, Error or Loading it yields into a new Result of TicketResponse. Nothing runs until the
 * returned flow is collected, and each collection calls guestExtendDiscountedTicket(body) again.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuestExtendDiscountedTicketUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * The body map is handed to the repository as given. Errors keep their original error value,
     * while Loading is rebuilt with its no-argument constructor, so nothing carried by the
     * upstream Loading reaches the collector.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            // Values are forwarded in upstream order, because each one is emitted inside collect
            // before the next is received.
            ticketRepository.guestExtendDiscountedTicket(body).collect { it ->
                when (it) {
                    is Result.Success -> {
                        // Any exception raised while building the success value is reported to the
                        // collector as GeneralUtility.dataError.
                        val result: Result<TicketResponse> = try {
                            Result.Success(it.data)
                        } catch (e: Exception) {
                            Result.Error(GeneralUtility.dataError)
                        }
                        emit(result)
                    }
                    is Result.Error -> emit(Result.Error(it.error))
                    is Result.Loading -> emit(Result.Loading())
                }
            }
        }
}
