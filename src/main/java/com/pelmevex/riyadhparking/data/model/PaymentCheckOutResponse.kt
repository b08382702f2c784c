/*
 * Gson model of a payment checkout reply.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * id defaults to an empty string, while ndc, buildNumber and timestamp default to null.
 */
data class PaymentCheckOutResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("ndc") val ndc: String? = null,
    @SerializedName("buildNumber") val buildNumber: String? = null,
    @SerializedName("timestamp") val timestamp: String? = null
)
