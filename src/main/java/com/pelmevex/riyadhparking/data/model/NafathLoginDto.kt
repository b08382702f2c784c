/*
 * Gson maps the JSON keys random, transId and nationalId onto these three string fields.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class NafathLoginDto(
    @SerializedName("random")
    val randomNumber: String,
    @SerializedName("transId")
    val transactionId: String,
    @SerializedName("nationalId")
    val nationalId: String,
)
