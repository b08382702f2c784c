/*
 * Describes one vehicle, with @SerializedName keys naming the JSON field Gson uses for each
 * property, and converts itself to and from an Android Parcel. The Parcel form is an int id
 * followed by five strings, in declaration order.
 */
package com.pelmevex.riyadhparking.domain.myBookings.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vehicles(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("plateNumber")
    val plateNumber: String,
    @SerializedName("carType")
    val carType: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("plateColor")
    var plateColor: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null string at any position throws
     * NullPointerException through the !! assertions, including when read as a nested record of
     * FilterByVehiclesResult.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(plateNumber)
        parcel.writeString(carType)
        parcel.writeString(imageUrl)
        parcel.writeString(plateColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vehicles> {
        override fun createFromParcel(parcel: Parcel): Vehicles {
            return Vehicles(parcel)
        }

        override fun newArray(size: Int): Array<Vehicles?> {
            return arrayOfNulls(size)
        }
    }
}
