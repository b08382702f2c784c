/*
 * Adds the stored push token to a ticket body, then hands the body to TicketRepository.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Creates a signed-in user's ticket that needs no payment (cf. GuestCreateDiscountedTicketUseCase). */
class CreateDiscountedTicketUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility,
    private val ticketRepository: TicketRepository
) {
    /**
     * Inside flow {}, the body is changed only when the result is collected, and changed again on
     * each collection.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<TicketResponse>> = flow {
        // Mutates the caller's map in place, setting deviceToken to whatever PreferencesUtility
        // returns for the key firebase_token.
        body["deviceToken"] = preferencesUtility.getString("firebase_token")
        // emitAll forwards every repository Result, in order, to this flow's collector.
        emitAll(ticketRepository.createDiscountedTicket(body))
    }
}
