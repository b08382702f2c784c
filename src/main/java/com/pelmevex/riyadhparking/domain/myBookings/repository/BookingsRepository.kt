/*
 * Declares how booking data is loaded, with every call returning a Flow of Result: signed-in users
 * by user id, guests by device id, and a filtered query.
 */
package com.pelmevex.riyadhparking.domain.myBookings.repository

import com.pelmevex.riyadhparking.data.model.BookingsResponse
import com.pelmevex.riyadhparking.data.model.GuestTicketResponse
import com.pelmevex.riyadhparking.presentation.common.Result
import kotlinx.coroutines.flow.Flow

interface BookingsRepository {
    fun getUserBookings(userId: String, active : Boolean): Flow<Result<BookingsResponse>>
    fun getGuestBookings(deviceId: String, active : Boolean): Flow<Result<GuestTicketResponse>>
    /**
     * The period string and optional vehicle id list are passed through unchanged; a null list is
     * allowed by the signature.
     */
    fun getFilteredBookings(active: Boolean, period: String, vehicleIds: List<String>?): Flow<Result<BookingsResponse>>
}
