package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * Display data for a site: a label, a status string and a hex colour code, each of which may be
 * null.
 */
data class SiteColorDTO(
    @SerializedName("label") val label: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("colorHexCode") val colorHexCode: String?
)
