/*
 * Envelope for the app-configs endpoint; its "data" array becomes the list of AppConfigsDto
 * settings.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class AppConfigsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val appConfigsDto: List<AppConfigsDto>
)
