/*
 * Gson envelope for a token-refresh reply: a status code, a message, and the "data" object mapped
 * to RefreshTokenDto.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(

	@field:SerializedName("code")
	val code: Int,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("data")
	val refreshTokenDto: RefreshTokenDto
)
