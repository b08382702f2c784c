/*
 * Gson model that maps the JSON "data" object to costData and extends BaseResponse.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CostTimeResponse(
    @SerializedName("data") val costData: CostData
): BaseResponse()
