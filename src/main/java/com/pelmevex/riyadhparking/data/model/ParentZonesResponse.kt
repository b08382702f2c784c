/*
 * Gson envelope for a parent-zone list reply: status code, message, and zones from the key data.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ParentZonesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val parentZoneDto: List<ParentZoneDto>
)
