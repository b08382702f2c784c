/*
 * Parcelable holder for the "ar" and "en" reason strings; both are nullable and default to an
 * empty string.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectReason(
    @SerializedName("ar")
    val ar: String? = "",

    @SerializedName("en")
    val en: String? = ""
):Parcelable
