/*
 * Holds one parent zone as Gson reads it from JSON, each field named by its @SerializedName key;
 * toZone maps it to a domain Zone, picking name and address text by language.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key workingHours fills totalWorkingHours. Only name and address have defaults, an empty
 * ZoneName() and Address().
 */
data class ParentZoneDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: ZoneName = ZoneName(),
    @SerializedName("address") val address: Address = Address(),
    @SerializedName("siteNumber") val siteNumber: Int,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("numberOfSlots") val numberOfSlots: Int,
    @SerializedName("availableSlots") val availableSlots: Int,
    @SerializedName("cityId") val cityId: String,
    @SerializedName("offStreet") val offStreet: Boolean,
    @SerializedName("smsSenderId") val smsSenderId: String,
    @SerializedName("vatNumber") val vatNumber: String,
    @SerializedName("workingHours") val totalWorkingHours: Int,
    @SerializedName("supportNumber") val supportNumber: String
)
