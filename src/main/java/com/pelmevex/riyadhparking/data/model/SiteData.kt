package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * A site's id with its optional bilingual name and optional list of area entries.
 */
data class SiteData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: SiteName?,
    @SerializedName("zoneArea") val zoneArea: List<Area>?
)
