/*
 * Holds the Arabic and English forms of an address parsed from JSON; either may be null.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("ar") val ar: String? = "",
    @SerializedName("en") val en: String? = ""
)
