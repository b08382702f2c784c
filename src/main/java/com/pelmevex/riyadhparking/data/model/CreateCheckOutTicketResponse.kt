/*
 * Gson model that maps the JSON "data" object to a CheckoutData and extends BaseResponse.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CreateCheckOutTicketResponse(
    @SerializedName("data") val data: CheckoutData
): BaseResponse()
