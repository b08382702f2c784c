/*
 * Request body naming one zone, a customer location (sent as customerLocationId) and the vehicle
 * ids.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class LicenseRequest(

    @SerializedName("zoneId") val zoneId: String,

    @SerializedName("customerLocationId") val nationalId: String,

    @SerializedName("vehicleIds") val vehicleIds: List<String>
)
