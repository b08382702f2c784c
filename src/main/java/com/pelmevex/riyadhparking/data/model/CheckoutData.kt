/*
 * Gson-mapped checkout reply: a nested CheckoutResult plus string identifiers and a timestamp,
 * each bound to its SerializedName key.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CheckoutData(
    @SerializedName("result") val result: CheckoutResult,
    @SerializedName("id") val id: String,
    @SerializedName("ndc") val ndc: String,
    @SerializedName("buildNumber") val buildNumber: String,
    @SerializedName("ticketId") val ticketId: String,
    @SerializedName("timestamp") val timestamp: String
)
