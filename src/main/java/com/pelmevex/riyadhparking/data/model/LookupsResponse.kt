/*
 * Reply envelope whose JSON data array fills lookupsDto, beside a numeric code and message.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class LookupsResponse(
    @SerializedName("code")
    val code:Int,

    @SerializedName("message")
    val message:String,

    @SerializedName("data")
    val lookupsDto:List<LookupDto>
)
