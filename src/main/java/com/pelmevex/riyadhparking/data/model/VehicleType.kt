/*
 * Gson model of a vehicle type: a code key, sort order and type id, plus nested parameters and
 * code value that default to null.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class VehicleType(
    @SerializedName("codeKey")
    val codeKey: String?,

    @SerializedName("sortOrder")
    val sortOrder: Int?,

    @SerializedName("typeId")
    val typeId: String?,

    @SerializedName("parameters")
    val parameters: Parameters? = null,

    @SerializedName("codeValue")
    val codeValue: CodeValue? = null
)
