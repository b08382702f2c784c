/*
 * One remote app setting parsed from JSON: a string key, an integer value and its id.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class AppConfigsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: Int,
    @SerializedName("key")
    val key: String
)
