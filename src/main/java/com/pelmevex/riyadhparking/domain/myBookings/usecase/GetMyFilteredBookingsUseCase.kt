/*
 * Works like the unfiltered bookings flow, but asks the repository for bookings that match an
 * active flag, an optional period and optional vehicle ids; each Success is mapped to Ticket
 * objects, while Loading and Error pass through unchanged.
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

class GetMyFilteredBookingsUseCase @Inject constructor(
    private val context: Context,
    private val bookingsRepository: BookingsRepository
) {
    operator fun invoke(
        active: Boolean,
        period: String?,
        vehicleIds: List<String>?,
    ): Flow<Result<List<Ticket>>> = flow {
        // A null period is sent as "ALL", while a null vehicle list stays null; for example,
        // period null with vehicleIds listOf("a") queries (active, "ALL", ["a"]).
        bookingsRepository.getFilteredBookings(active, period ?: "ALL", vehicleIds).collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // A failure while reading or converting any entry replaces the whole list with
                    // the generic data error, so no partial list is emitted.
                    val mapped: Result<List<Ticket>> = try {
                        val bookingDto = result.data.bookingsData.bookingsDto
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
