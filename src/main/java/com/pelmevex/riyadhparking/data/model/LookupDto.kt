/*
 * Holds one lookup entry as Gson reads it from JSON, with each field bound to the key in its
 * annotation.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class LookupDto(
    @SerializedName("id")
    val id:String,
    @SerializedName("typeId")
    val typeId:String,
    @SerializedName("codeKey")
    val codeKey:String,
    @SerializedName("sortOrder")
    val sortOrder:Int,
    @SerializedName("codeValue")
    val codeValue:CodeValue,
    @SerializedName("parameters")
    val parameters: Parameters)
