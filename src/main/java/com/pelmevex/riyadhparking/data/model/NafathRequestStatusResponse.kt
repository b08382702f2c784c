/*
 * Wraps the code, message and NafathRequestStatusDto that Gson reads from the status response's
 * data key.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class NafathRequestStatusResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val nafathRequestStatusDto: NafathRequestStatusDto
)
