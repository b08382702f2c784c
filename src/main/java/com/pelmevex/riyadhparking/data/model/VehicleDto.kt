/*
 * Gson model of one vehicle record, including its plate details, verification status and nested
 * vehicle and plate type objects.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so building one in Kotlin code needs all nine values.
 */
data class VehicleDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("isSaudi")
    val isSaudi: Boolean,

    @SerializedName("plateNumber")
    val plateNumber: String?,

    @SerializedName("imageId")
    val imageId: String?,

    @SerializedName("imageURL")
    val imageURL: String?,

    @SerializedName("verificationStatus")
    val verificationStatus: String?,

    @SerializedName("vehicleType")
    val vehicleType: VehicleType?,

    @SerializedName("plateType")
    val plateType: PlateType?
)
