/*
 * One page of zones from JSON: page count, total count, and the zones under "content".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ZonesData(
    @SerializedName("numberOfPages")
    val numberOfPages: Int,
    @SerializedName("totalElements")
    val totalElements: Int,
    @SerializedName("content")
    val zonesDto: List<ZoneDto>
)
