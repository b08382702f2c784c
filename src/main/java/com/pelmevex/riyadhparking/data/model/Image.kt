/*
 * Gson model of one image entry; each String property is filled from the JSON key named in its
 * SerializedName annotation.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("id") val id: String,

    @SerializedName("name") val name: String,

    @SerializedName("systemGeneratedName") val systemGeneratedName: String,

    @SerializedName("path") val path: String,

    @SerializedName("downloadURL") val downloadURL: String,

    @SerializedName("category") val category: String
)
