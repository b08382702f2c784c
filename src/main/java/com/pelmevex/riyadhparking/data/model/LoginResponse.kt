/*
 * Login reply holding a status code, a message and the token under "data".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val tokenDto: TokenDto
)
