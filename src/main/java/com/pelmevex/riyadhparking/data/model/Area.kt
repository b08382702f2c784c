/*
 * A coordinate pair parsed from JSON "lon" and "lat" that can also travel between Android
 * components as a Parcelable.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("lon")
    val lng: Double,
    @SerializedName("lat")
    val lat: Double
) : Parcelable {
    /**
     * Reads longitude and then latitude, the same order writeToParcel writes them; changing either
     * order would swap the coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator through the CREATOR field name to rebuild Area objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            return Area(parcel)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }

}
