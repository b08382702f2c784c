/*
 * Turns the repository's stream of card results into a stream of payment-card lists. Loading and
 * Error are passed on as they are, and each Success has its nested card entries mapped to domain
 * cards.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import com.pelmevex.riyadhparking.data.model.toCard
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserCardsUseCase @Inject constructor(
    private val ticketRepository: TicketRepository
) {
    operator fun invoke(): Flow<Result<List<PaymentCard>>> = flow {
        ticketRepository.getUserCards().collect {
            when (it) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    val result: Result<List<PaymentCard>> = try {
                        // Any exception thrown while reading the nested fields or converting an
                        // entry turns the whole batch into one generic data error, so one bad card
                        // drops every card instead of ending the flow.
                        Result.Success(it.data.cardsData.cardsDto.map { cardData ->  cardData.toCard() })
                    } catch (e: java.lang.Exception) {
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(result)
                }
                is Result.Error -> emit(Result.Error(it.error))
            }
        }
    }

}
