/*
 * Carries one map point, read from the JSON keys lon and lat, and passes it through Android
 * parcels by writing and reading its two doubles.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZoneArea(

    @SerializedName("lon")
    val lng: Double,

    @SerializedName("lat")
    val lat: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Longitude goes first because createFromParcel passes the first double read into the
        // constructor's lng parameter, so both orders must change together.
        dest.writeDouble(lng)
        dest.writeDouble(lat)
    }

    companion object CREATOR : Parcelable.Creator<ZoneArea> {
        override fun createFromParcel(parcel: Parcel): ZoneArea {
            return ZoneArea(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ZoneArea?> {
            return arrayOfNulls(size)
        }
    }
}
