/*
 * Carries a request's status, transaction id and token pair parsed from a status response.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class NafathRequestStatusDto(
    @SerializedName("status")
    val status: NafathRequestStatus,
    @SerializedName("transId")
    val transId: String,
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshToken")
    val refreshToken: String,
)
