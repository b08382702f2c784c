/*
 * Passes a caller-built extension body to TicketRepository.extendTicket and returns its flow
 * unchanged.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Starts extending a signed-in user's ticket (cf. GuestExtendTicketUseCase). */
class ExtendTicketUseCase @Inject constructor(
    private val paymentRepository: TicketRepository
) {
    /**
     * Nothing is added to body; the repository's flow, with its InitiateTicketResponse, goes back
     * to the caller as is.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> =
        paymentRepository.extendTicket(body)
}
