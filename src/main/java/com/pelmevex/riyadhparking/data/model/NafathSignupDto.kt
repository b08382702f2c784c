/*
 * Holds one string field; without @SerializedName, Gson matches the JSON key dummyDATA.
 */
package com.pelmevex.riyadhparking.data.model

data class NafathSignupDto(
    val dummyDATA: String
)
