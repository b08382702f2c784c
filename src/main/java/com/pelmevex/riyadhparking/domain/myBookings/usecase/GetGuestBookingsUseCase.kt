/*
 * Turns the repository's guest booking stream, keyed by this device's Android id, into a stream of
 * Ticket lists. Loading and Error results are re-emitted as new instances. On Success, each
 * booking DTO is mapped with the current locale. Any exception during mapping becomes an Error
 * carrying GeneralUtility.dataError instead of ending the flow.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toTicket
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getAndroidDeviceId
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetGuestBookingsUseCase @Inject constructor(
    val context: Context,
    private val bookingsRepository: BookingsRepository
){
    operator fun invoke(active : Boolean): Flow<Result<List<Ticket>>> = flow {
        // Collecting inside the flow builder forwards each upstream result in order, and the
        // device id is read once per collection.
        bookingsRepository.getGuestBookings(deviceId = getAndroidDeviceId(context), active = active).collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Error ->  emit(Result.Error(result.error))
                is Result.Success -> emit(try {
                    // The locale is looked up again for every DTO mapped.
                    val tickets = result.data.bookingsData.bookingsDto.map { it.toTicket(getCurrentLocale(context)) }
                    Result.Success(data = tickets)
                }catch (e: Exception){
                    Result.Error(GeneralUtility.dataError)
                })

            }
        }

    }
}
