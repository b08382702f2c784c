/*
 * Gson envelope that pairs a server code and message with the vehicle page under "data".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class VehiclesResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val vehiclesData: VehiclesData
)
