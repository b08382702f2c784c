/*
 * Two optional strings, imageKey and color, read by Gson from same-named JSON keys.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class Parameters(
    @SerializedName("imageKey") val imageKey:String?,
    @SerializedName("color") val color:String?,
)
