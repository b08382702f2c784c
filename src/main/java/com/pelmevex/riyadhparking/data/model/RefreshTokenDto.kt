/*
 * Gson model that reads token and refreshToken from JSON keys of the same names.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenDto(
    @SerializedName("token") val token: String,
    @SerializedName("refreshToken") val refreshToken: String,
)
