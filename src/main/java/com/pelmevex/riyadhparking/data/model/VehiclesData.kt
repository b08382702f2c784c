/*
 * Holds one page of vehicles as Gson reads it, with the JSON "content" array becoming vehiclesDto.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class VehiclesData(
    @SerializedName("numberOfPages")
    val numberOfPages: Int,
    @SerializedName("totalElements")
    val totalElements: Int,
    @SerializedName("content")
    val vehiclesDto: List<VehicleDto>
)
