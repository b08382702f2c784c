/*
 * Fetches a guest's saved cards using this device's id and maps the card DTOs to PaymentCard
 * models, turning each repository Result into one of the new type. Loading and errors pass
 * through; a failed mapping becomes the general data error.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toCard
import com.pelmevex.riyadhparking.domain.bookingSpot.repository.TicketRepository
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getAndroidDeviceId
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cards saved for this device by a guest (cf. GetUserCardsUseCase for signed-in users). */
class GetGuestCardsUseCase @Inject constructor(
    private val context: Context,
    private val ticketRepository: TicketRepository
) {
    operator fun invoke(): Flow<Result<List<PaymentCard>>> = flow {
        // The device id is read on each collection and passed to guestGetUserCards.
        ticketRepository.guestGetUserCards(getAndroidDeviceId(context)).collect {
            when (it) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // The try covers the whole chain, so an exception from toCard or from a
                    // missing nested field turns the whole list into an error; e.g. one bad card
                    // out of three yields no cards at all.
                    val result: Result<List<PaymentCard>> = try {
                        Result.Success(it.data.cardsData.cardsDto.map { cardData -> cardData.toCard() })
                    } catch (e: Exception) {
                        // The caught exception is dropped; GeneralUtility.dataError is the error
                        // sent instead.
                        Result.Error(GeneralUtility.dataError)
                    }
                    // emit stays outside the try, so an exception thrown downstream during emit is
                    // not caught and reported as a data error.
                    emit(result)
                }
                is Result.Error -> emit(Result.Error(it.error))
            }
        }
    }
}
