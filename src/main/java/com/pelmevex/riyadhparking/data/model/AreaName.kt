/*
 * Holds the Arabic and English forms of an area name; either may be null.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class AreaName(
    @SerializedName("ar") val ar: String? = "",
    @SerializedName("en") val en: String? = ""
)
