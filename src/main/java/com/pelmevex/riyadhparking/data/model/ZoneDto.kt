/*
 * Gson model of one parking zone as the server sends it: bilingual name and address, slot counts,
 * price, support number, centre point, images, favourite flag, distance, area points and display
 * colour. Only the name, address and working-hours fields are declared nullable.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key workingHours fills totalWorkingHours; every other property keeps its key's name.
 */
data class ZoneDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("nameAr") val nameAr: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("addressAr") val addressAr: String?,
    @SerializedName("numberOfSlots") val numberOfSlots: Int,
    @SerializedName("availableSlots") val availableSlots: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("workingHours") val totalWorkingHours: Int?,
    @SerializedName("supportNumber") val supportNumber: String,
    @SerializedName("centerLocation") val centerLocation: CenterLocation,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("isFavourite") val isFavourite: Boolean,
    @SerializedName("distance") val distance: Double,
    @SerializedName("zoneArea") val zoneArea: List<ZoneArea>,
    @SerializedName("siteColor") val siteColor: SiteColorDTO
)
