/*
 * Zone name in English and Arabic; a missing key keeps its empty default.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ZoneName(
    @SerializedName("en") val en: String? = "",
    @SerializedName("ar") val ar: String? = ""
)
