/*
 * Wraps the repository's guest ticket-initiation stream. It adds the stored device token to the
 * request body, then re-emits each loading, success or error result from the repository as a
 * Result of InitiateTicketResponse.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.InitiateTicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GuestInitiateTicketUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility,
    private val paymentRepository: TicketRepository
) {
    /**
     * This is a cold flow: the body is changed and the repository is called only when the flow is
     * collected, and again on each new collection.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> = flow {
        // Writes into the caller's own map, so the deviceToken key stays in it after the call.
        body["deviceToken"] = preferencesUtility.getString("firebase_token")
        paymentRepository.guestInitiateTicket(body).collect {
            // Result kinds other than Loading, Success and Error are dropped without emitting
            // anything.
            when (it) {
                 is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                     // A failure while building the success result becomes a generic data error
                     // rather than propagating.
                     val result: Result<InitiateTicketResponse> = try {
                        Result.Success(it.data)
                    } catch (t: Exception) {

                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(result)

                }

                is Result.Error -> {
                    // The error payload is passed on unchanged inside a new Error.
                    emit(Result.Error(it.error))
                }

                else -> {


                }
            }
        }
    }

}
