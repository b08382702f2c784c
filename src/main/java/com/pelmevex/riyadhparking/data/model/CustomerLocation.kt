/*
 * Gson model of a customer location with English and Arabic street and district names, coordinates
 * and an optional short address.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys longitude and latitude map to lng and lat, and Gson may bypass the AreaName()
 * default.
 */
data class CustomerLocation (
    @SerializedName("id") val id: String,
    @SerializedName("streetName") val streetName: String,
    @SerializedName("streetNameAr") val streetNameAr: String,
    @SerializedName("district") val district: String,
    @SerializedName("districtAr") val districtAr: String,
    @SerializedName("city") val city: String,
    @SerializedName("buildingNumber") val buildingNumber: String,
    @SerializedName("name") val name: AreaName = AreaName(),
    @SerializedName("longitude") val lng: Double,
    @SerializedName("latitude") val lat: Double,
    @SerializedName("shortAddress") val shortAddress: String?
)
