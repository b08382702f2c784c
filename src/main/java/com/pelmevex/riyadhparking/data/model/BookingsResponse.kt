/*
 * Gson shape of a paged bookings reply: the page count, the total count and the ticket DTOs listed
 * under data.content.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class BookingsResponse(
    @SerializedName("data") val bookingsData: BookingsData
) : BaseResponse()

data class BookingsData(
    @SerializedName("numberOfPages") val numberOfPages: Int,
    @SerializedName("content") val bookingsDto: List<TicketDto>,
    @SerializedName("totalElements") val totalElements: Int
)
