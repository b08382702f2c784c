/*
 * Gson reads the response's "data" object into bookingsData; the class extends BaseResponse.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class GuestTicketResponse(
    @SerializedName("data") val bookingsData: GuestBookingsData
) : BaseResponse()
