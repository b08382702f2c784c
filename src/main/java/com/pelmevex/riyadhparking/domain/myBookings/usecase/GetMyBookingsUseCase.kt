/*
 * Wraps the repository's stream of one user's bookings, active or not, and re-emits each result
 * with its booking records turned into Ticket objects; Loading and Error results pass straight
 * through, so callers see the same sequence of states the repository produced.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toTicket
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyBookingsUseCase @Inject constructor(
    private val context: Context,
    private val bookingsRepository: BookingsRepository
) {
    operator fun invoke(
        active: Boolean,
        userId: String
    ): Flow<Result<List<Ticket>>> = flow {
        bookingsRepository.getUserBookings(userId, active).collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // Any exception thrown while reading the nested booking list or converting an
                    // entry becomes one generic data error, and the flow keeps going.
                    val mapped: Result<List<Ticket>> = try {
                        val bookingDto = result.data.bookingsData.bookingsDto
                        // Each booking is converted using the device's current locale, which is
                        // read again for every item.
                        val ticketList = bookingDto.map { it.toTicket(context.getCurrentLocale()) }
                        Result.Success(ticketList)
                    } catch (e: Exception) {
                        Result.Error(error = GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                is Result.Error -> emit(Result.Error(error = result.error))
            }
        }
    }
}
