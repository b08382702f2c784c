/*
 * Gson maps the JSON keys id and title, and @Parcelize generates the parcel code.
 */
package com.pelmevex.riyadhparking.domain.myBookings.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bookings(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
) : Parcelable
