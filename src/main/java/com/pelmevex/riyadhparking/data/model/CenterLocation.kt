/*
 * Gson-mapped coordinate pair, read from the JSON keys "lon" and "lat".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CenterLocation(
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("lat")
    val lat: Double
)
