/*
 * Gson model of one page of guest bookings with page and element totals.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key content fills bookingsDto.
 */
data class GuestBookingsData(
    @SerializedName("numberOfPages") val numberOfPages: Int,
    @SerializedName("content") val bookingsDto: List<TicketDto>,
    @SerializedName("totalElements") val totalElements: Int,
)
