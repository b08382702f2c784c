/*
 * Thin use case that passes a caller-built checkout body straight to
 * TicketRepository.createCheckout.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.CreateCheckOutTicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Creates the payment checkout of a signed-in user's ticket (cf. GuestCreateCheckoutUseCase). */
class CreateCheckoutUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    /**
     * Neither changes body nor adds fields; the flow returned is the repository's own, so its
     * timing and errors are the repository's.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<CreateCheckOutTicketResponse>> =
        ticketRepository.createCheckout(body)
}
