package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * One longitude and latitude point in a site's list of area points.
 */
data class SiteAreaItem(
    @SerializedName("lon") val lon: Double,
    @SerializedName("lat") val lat: Double
)
