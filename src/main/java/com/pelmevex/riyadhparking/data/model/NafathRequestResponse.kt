/*
 * Wraps a numeric code and message around a NafathLoginDto read from the JSON data key.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class NafathRequestResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val nafathLoginDto: NafathLoginDto
)
