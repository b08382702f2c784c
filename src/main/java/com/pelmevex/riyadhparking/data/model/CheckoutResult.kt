/*
 * Gson model of a checkout outcome: a code and its description, either possibly null.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CheckoutResult(
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?
)
