/*
 * Gson model of one named, priced working-hours window for a zone, with integer start and end
 * hours, timestamps and a deleted flag.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ZoneWorkingHours(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("endingHours")
    val endingHours: Int,
    @SerializedName("isDeleted")
    val isDeleted: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("startingHours")
    var startingHours: Int,
    @SerializedName("updatedAt")
    val updatedAt: String
)
