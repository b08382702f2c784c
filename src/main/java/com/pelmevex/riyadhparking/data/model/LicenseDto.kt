/*
 * Gson maps a server license JSON object onto LicenseDto, and toLicense in LicenseResponseKt turns
 * it into the domain License. The JSON key "uniqueNumber" fills permitId and "parentSiteDto" fills
 * siteData.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable and toLicense gives them fallbacks. expirationDate, rejectionReason,
 * isSaudi and isCommercial have non-null types, and toLicense passes expirationDate through
 * without a fallback.
 */
data class LicenseDto(

    @SerializedName("id") val id: String?,

    @SerializedName("uniqueNumber") val permitId: String?,

    @SerializedName("fullName") val fullName: String?,

    @SerializedName("countryCode") val countryCode: String?,

    @SerializedName("mobileNumber") val mobileNumber: String?,

    @SerializedName("isSaudi") val isSaudi: Boolean,

    @SerializedName("plateNumber") val plateNumber: String?,

    @SerializedName("status") val status: String?,

    @SerializedName("parentSiteDto") val siteData: SiteData?,

    @SerializedName("address")
    val address: SiteAddress = SiteAddress(),

    @SerializedName("expirationDate") val expirationDate: String,

    @SerializedName("rejectionReasons") val rejectionReason: List<RejectReason>,

    @SerializedName("customerLocation") val customerLocation: CustomerLocation?,

    @SerializedName("vehicleType") val vehicleType: VehicleType?,

    @SerializedName("isCommercial") val isCommercial: Boolean
)
