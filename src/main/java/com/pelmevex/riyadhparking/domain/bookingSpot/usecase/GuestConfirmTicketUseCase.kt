/*
 * Confirms a guest's ticket by sending the body map to the ticket repository's guestConfirmTicket
 * and re-emitting its states as Result<TicketResponse>. The flow is cold: nothing runs until a
 * caller collects it, and every upstream Loading, Success or Error is then emitted downstream in
 * the order it arrives.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.TicketResponse
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuestConfirmTicketUseCase @Inject constructor(private val ticketRepository: TicketRepository) {

    operator fun invoke(body: HashMap<String, Any>): Flow<Result<TicketResponse>> =
        flow {
            // The body is passed on unchanged, and a new repository call starts on every
            // collection.
            ticketRepository.guestConfirmTicket(body)
                .collect {
                    // Error carries over only the upstream error value, and Loading is emitted as
                    // a fresh instance built with no arguments.
                    when (it) {
                        is Result.Loading -> emit(Result.Loading())

                        is Result.Success -> {
                            // An exception while building the success result is caught and becomes
                            // a dataError result.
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
