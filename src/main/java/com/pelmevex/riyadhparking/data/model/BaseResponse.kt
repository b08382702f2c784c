/*
 * Open base for responses carrying a status code and message, both null when absent from the JSON.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null
)
