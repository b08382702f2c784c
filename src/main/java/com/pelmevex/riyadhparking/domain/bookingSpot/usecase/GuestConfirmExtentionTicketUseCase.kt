/*
 * Confirms a guest's ticket extension by passing the request body to the ticket repository and
 * relaying the states it reports as a Flow of Result<TicketResponse>. Calling invoke does no work
 * at first; when the returned flow is collected, it collects the repository flow and emits each
 * Loading, Success or Error in the same order.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuestConfirmExtentionTicketUseCase @Inject constructor(private val ticketRepository: TicketRepository) {

    /**
     * Each collection of the returned flow calls guestConfirmExtension again with the same body
     * map.
     */
    operator fun invoke(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            ticketRepository.guestConfirmExtension(body)
                .collect {
                    // Each state is rebuilt as a new Result rather than forwarded as the same
                    // object, and Loading is rebuilt with no arguments.
                    when (it) {
                        is Result.Loading -> emit(Result.Loading())

                        is Result.Success -> {
                            // An exception while building the success result is caught here and
                            // turned into a dataError result.
                            val result: Result<TicketResponse> = try {
                                Result.Success(it.data)
                            } catch (ex: java.lang.Exception) {
                                Result.Error(GeneralUtility.dataError)
                            }
                            emit(result)
                        }

                        is Result.Error -> emit(Result.Error(it.error))
                    }
                }
        }
}
