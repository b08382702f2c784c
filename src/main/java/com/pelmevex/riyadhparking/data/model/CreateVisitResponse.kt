/*
 * Gson model that declares code and message itself rather than extending BaseResponse, and maps
 * "data" to visitDto.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CreateVisitResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val visitDto: VisitDto
)
