/*
 * Gson envelope for a signup reply: a status code, a message, and the "data" object mapped to
 * TokenDto.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class SignupResponse(

	@field:SerializedName("code")
	val code: Int,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("data")
	val tokenDto: TokenDto
)
