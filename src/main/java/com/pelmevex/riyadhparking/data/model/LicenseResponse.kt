/*
 * Server reply carrying a status code, a message and license records under "data".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class LicenseResponse(

    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val licenseDto: List<LicenseDto>
)
