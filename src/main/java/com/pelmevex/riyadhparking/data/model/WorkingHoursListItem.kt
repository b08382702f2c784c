/*
 * Holds one working-hours entry as Gson reads it from JSON by the serialized key names. Only the
 * hours, name and id have fixed types.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class WorkingHoursListItem(
    @SerializedName("createdAt")
    val createdAt: Any,
    @SerializedName("site")
    val site: Any,
    @SerializedName("endingHours")
    val endingHours: Int,
    @SerializedName("isDeleted")
    val isDeleted: Any,
    @SerializedName("price")
    val price: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("startingHours")
    val startingHours: Int,
    @SerializedName("updatedAt")
    val updatedAt: Any
)
