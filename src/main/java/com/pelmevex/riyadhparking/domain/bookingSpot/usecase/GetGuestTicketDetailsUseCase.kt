/*
 * Converts the repository's guest ticket stream into a stream of domain tickets, emitting one
 * result for each upstream result. Loading passes through as a new Loading result, and Error
 * passes through carrying only its error. A success is mapped with the device's current locale,
 * and its zone is rebuilt from the same zone DTO. Any exception thrown during that mapping is
 * caught and emitted as a generic data error, so it does not end the flow.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toTicket
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class GetGuestTicketDetailsUseCase @Inject constructor(
    private val context: Context,
    private val paymentRepository: TicketRepository
) {
    /**
     * This is a cold flow: the repository is called only when a collector starts, and it is called
     * again on each new collection.
     */
    operator fun invoke(ticketId: String): Flow<Result<Ticket>> = flow {

        paymentRepository.guestTicketDetails(ticketId).collect {
            when(it) {

                is Result.Loading -> emit(Result.Loading())

                is Result.Success -> {
                    val result: Result<Ticket> = try {
                        val ticket = it.data.ticketDto.toTicket(
                            currentLang = context.getCurrentLocale()
                        ).apply {
                            // Inside apply, it still refers to the upstream success, so the zone
                            // comes from the same ticket DTO and is assigned onto the freshly
                            // built ticket.
                            zone = GeneralUtility.prepareZone(
                                context = context,
                                zoneDto = it.data.ticketDto.zoneDto,
                                locale = context.getCurrentLocale()
                            )
                        }
                        Result.Success(ticket)
                    } catch (ex: Exception) {
                        // The caught exception is discarded, so collectors see only the generic
                        // data error and not the cause.
                        Result.Error(GeneralUtility.getDataError())
                    }
                    emit(result)


                }

                is Result.Error -> emit(Result.Error(it.error))
            }
        }

    }
}
