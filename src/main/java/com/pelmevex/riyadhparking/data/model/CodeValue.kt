/*
 * Holds one text value in two languages, under JSON keys "ar" and "en".
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CodeValue(
    @SerializedName("ar") val ar: String,
    @SerializedName("en") val en: String
)
