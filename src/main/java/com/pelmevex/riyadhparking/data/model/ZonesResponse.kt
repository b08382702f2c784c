/*
 * Envelope of the zones call: a status code and message around the zone page read from "data".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ZonesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val zonesData: ZonesData
)
