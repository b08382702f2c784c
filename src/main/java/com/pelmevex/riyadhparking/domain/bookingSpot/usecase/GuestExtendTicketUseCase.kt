/*
 * Forwards the repository's guest ticket-extension request as a cold flow, turning each Success,
 * Error or Loading it yields into a new Result of InitiateTicketResponse. Every collection of the
 * returned flow calls guestExtendTicket(body) afresh, and nothing happens before collection.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuestExtendTicketUseCase @Inject constructor(
    private val paymentRepository: TicketRepository
) {
    /**
     * Error results pass on the repository's error unchanged. Loading is recreated with no
     * arguments, so none of the upstream Loading's contents are forwarded.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> =
        flow {
            // Emission order matches the repository's, since each value is emitted downstream
            // within collect before the next one arrives.
            paymentRepository.guestExtendTicket(body).collect { it ->
                when (it) {
                    is Result.Success -> {
                        // An exception while building the success result becomes
                        // GeneralUtility.dataError for the collector.
                        val result: Result<InitiateTicketResponse> = try {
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
