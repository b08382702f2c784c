/*
 * Gson model of a token reply, where the JSON "data" string becomes token.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class GenerateTokenResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val token: String
)
