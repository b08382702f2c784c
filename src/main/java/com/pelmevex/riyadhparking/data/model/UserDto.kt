/*
 * Holds a user profile read by Gson from JSON, where every field is nullable and defaults to null,
 * and lets it travel inside Android Parcels. The Parcel constructor reads nine strings in the same
 * order that writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDto(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("mediaUrl")
    val mediaUrl: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("userType")
    val userType: String? = null,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,

    @SerializedName("mediaId")
    val mediaId: String? = null
) : Parcelable {

    /**
     * Fields are read by position, so this order must match writeToParcel exactly. For example,
     * swapping the first two reads would turn a stored firstName into lastName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null property is written as a null string, so it comes back as null and not as empty text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(image)
        parcel.writeString(mediaUrl)
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCode)
        parcel.writeString(userType)
        parcel.writeString(dateOfBirth)
        parcel.writeString(mediaId)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the name Android looks up to rebuild parcels; newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UserDto> {
        override fun createFromParcel(parcel: Parcel): UserDto = UserDto(parcel)
        override fun newArray(size: Int): Array<UserDto?> = arrayOfNulls(size)
    }
}
