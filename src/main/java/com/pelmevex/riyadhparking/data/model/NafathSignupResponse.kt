/*
 * Wraps code and message around a NafathSignupDto taken from the JSON data key.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class NafathSignupResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val nafathSignupDto: NafathSignupDto
)
