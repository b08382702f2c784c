/*
 * Retrofit reads of bookings, for a signed-in user by userId and for a guest by deviceId, each
 * narrowed by the active flag.
 */
package com.pelmevex.riyadhparking.data.remote

import com.pelmevex.riyadhparking.data.model.BookingsResponse
import com.pelmevex.riyadhparking.data.model.GuestTicketResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BookingsApi {
    @GET("bookings")
    suspend fun getUserBookings(
        @Query("userId") userId: String,
        @Query("active") active: Boolean
    ): BookingsResponse

    @GET("guest/bookings")
    suspend fun getGuestBookings(
        @Query("deviceId") deviceId: String,
        @Query("active") active: Boolean
    ): GuestTicketResponse

    /**
     * A null vehicleIds drops the parameter; a list repeats vehicleIds once per id, e.g. two ids
     * give two vehicleIds entries.
     */
    @GET("bookings/filter")
    suspend fun getFilteredBookings(
        @Query("active") active: Boolean,
        @Query("period") period: String,
        @Query("vehicleIds") vehicleIds: List<String>?
    ): BookingsResponse
}
