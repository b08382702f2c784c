/*
 * Gson model of one plate type entry, with nested parameters and codeValue objects.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so callers must handle any value being null.
 */
data class PlateType(
    @SerializedName("id")         val id: String?,
    @SerializedName("codeKey")    val codeKey: String?,
    @SerializedName("sortOrder")  val sortOrder: Int?,
    @SerializedName("typeId")     val typeId: String?,
    @SerializedName("parameters") val parameters: Parameters?,
    @SerializedName("codeValue")  val codeValue: CodeValue?
)
