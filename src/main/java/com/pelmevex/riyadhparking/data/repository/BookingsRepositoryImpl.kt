/*
 * Exposes the bookings endpoints as cold flows. Each method hands its API call to
 * networkUtility.safeApiCall as a lambda and re-emits every Result that call's flow produces, in
 * the same order. Nothing is requested until a caller collects, and each new collection runs the
 * request again.
 */
package com.pelmevex.riyadhparking.data.repository

import com.pelmevex.riyadhparking.data.model.BookingsResponse
import com.pelmevex.riyadhparking.data.model.GuestTicketResponse
import com.pelmevex.riyadhparking.data.remote.BookingsApi
import com.pelmevex.riyadhparking.domain.myBookings.repository.BookingsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BookingsRepositoryImpl @Inject constructor(
    private val networkUtility: NetworkUtility,
    private val bookingsApi: BookingsApi
) : BookingsRepository {

    /**
     * The active, period and vehicleIds arguments go to the API unchanged, and that includes a
     * null vehicleIds.
     */
    override fun getFilteredBookings(
        active: Boolean,
        period: String,
        vehicleIds: List<String>?
    ): Flow<Result<BookingsResponse>> = flow {
        networkUtility.safeApiCall {
            bookingsApi.getFilteredBookings(
                active,
                period,
                vehicleIds
            )
        }.collect { result ->
            emit(result)
        }
    }

    override fun getUserBookings(
        userId: String,
        active: Boolean
    ): Flow<Result<BookingsResponse>> = flow {
        networkUtility.safeApiCall {
            bookingsApi.getUserBookings(
                userId,
                active
            )
        }.collect { result ->
            emit(result)
        }
    }

    /**
     * Unlike the other two methods, this one is keyed by deviceId rather than a user id, and it
     * yields GuestTicketResponse instead of BookingsResponse.
     */
    override fun getGuestBookings(
        deviceId : String,
        active: Boolean
    ): Flow<Result<GuestTicketResponse>> = flow {
        networkUtility.safeApiCall {
            bookingsApi.getGuestBookings(
                deviceId,
                active
            )
        }.collect { result ->
            emit(result)
        }
    }
}
