/*
 * Single-zone reply: the BaseResponse fields plus the zone under the data key.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ZoneResponse(
    @SerializedName("data") val zoneDto: ZoneDto
) : BaseResponse()
