/*
 * Gson model of a customer record, with each property bound to the JSON key of the same name.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * dateOfBirth and updatedAt are typed Any, so their JSON shape is not fixed here and callers must
 * cast them.
 */
data class Customer(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("dateOfBirth") val dateOfBirth: Any,
    @SerializedName("updatedAt") val updatedAt: Any
)
