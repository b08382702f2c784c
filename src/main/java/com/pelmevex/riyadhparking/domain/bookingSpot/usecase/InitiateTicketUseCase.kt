/*
 * Does the same job as the guest variant for the regular ticket-initiation call. It stamps the
 * stored device token into the request body, collects repository.initiateTicket and re-emits each
 * loading, success or error result.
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

class InitiateTicketUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility,
    private val paymentRepository: TicketRepository
) {
    /**
     * Nothing runs until collection: each collector triggers a fresh token write and a fresh
     * repository call.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<InitiateTicketResponse>> = flow {
        // Mutates the caller's map in place, so reusing the same body keeps this key.
        body["deviceToken"] = preferencesUtility.getString("firebase_token")
        paymentRepository.initiateTicket(body).collect {
            // Any other Result subtype falls through to the empty branch and emits nothing.
            when (it) {
                is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                     // Exceptions raised while building the success value are turned into a data
                     // error.
                     val result: Result<InitiateTicketResponse> = try {
                        Result.Success(it.data)
                    } catch (t: Exception) {

                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(result)

                }

                is Result.Error -> {
                    // Forwards the repository's error value unchanged.
                    emit(Result.Error(it.error))
                }

                else -> {


                }
            }
        }
    }

}
