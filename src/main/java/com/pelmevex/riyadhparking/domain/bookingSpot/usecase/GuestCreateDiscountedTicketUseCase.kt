/*
 * Requests a discounted ticket for a guest. It first adds the stored push token to the request
 * body, then forwards the repository's result stream, re-wrapping Loading, Error and Success for
 * the caller.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GuestCreateDiscountedTicketUseCase @Inject constructor(
    private val preferencesUtility: PreferencesUtility,
    private val ticketRepository: TicketRepository
) {
    operator fun invoke(
        body: HashMap<String, Any>
    ): Flow<Result<TicketResponse>> = flow {
        // The caller's map is changed in place each time the flow is collected, and any existing
        // deviceToken entry is overwritten; whatever getString returns for a missing key is sent
        // unchanged.
        body["deviceToken"] = preferencesUtility.getString("firebase_token")

        // Only the three listed Result kinds are passed on; any other kind falls to the else
        // branch and is skipped.
        ticketRepository.guestCreateDiscountedTicket(body).collect { result ->
            when(result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Error -> emit(Result.Error(result.error))
                is Result.Success -> {
                    val mapped: Result<TicketResponse> = try{
                        Result.Success(result.data)

                    }catch (exception: Exception){
                        // A failure while building the result becomes the generic dataError rather
                        // than propagating.
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                else -> Unit
            }
        }
    }
}
