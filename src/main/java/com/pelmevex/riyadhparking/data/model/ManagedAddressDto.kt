/*
 * Gson model of one managed parking zone address as the server sends it, with English and Arabic
 * pairs for street and district, plus the zone's coordinates and area list.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys area, longitude and latitude fill zoneArea, lng and lat, and only name, address
 * and nationalAddressId are typed as possibly absent.
 */
data class ManagedAddressDto(
    @SerializedName("id") val id: String,
    @SerializedName("siteNumber") val siteNumber: Int,
    @SerializedName("name") val name: AreaName? = null,
    @SerializedName("address") val address: AreaAddress? = null,
    @SerializedName("nationalAddressId") val nationalAddressId: String? = null,
    @SerializedName("streetName") val streetName: String,
    @SerializedName("streetNameAr") val streetNameAr: String,
    @SerializedName("district") val district: String,
    @SerializedName("districtAr") val districtAr: String,
    @SerializedName("city") val city: String,
    @SerializedName("buildingNumber") val buildingNumber: String,
    @SerializedName("area") val zoneArea: List<Area>,
    @SerializedName("longitude") val lng: Double,
    @SerializedName("latitude") val lat: Double,
    @SerializedName("isCommercial") val isCommercial: Boolean
)
