/*
 * Holds one lookup entry and makes it Parcelable, so it can travel in Bundles and Intents. The
 * entry has an id, a code key, a display value, an optional car-type image key and an optional
 * color. writeToParcel and the private Parcel constructor must use the same field order. The image
 * key is preceded by an int presence flag.
 */
package com.pelmevex.riyadhparking.domain.lookups.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum

data class Lookup(
    val id: String,
    val codeKey: String,
    val value: String,
    val imageKey: CarTypeEnum?,
    val color: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CarTypeEnum.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(codeKey)
        parcel.writeString(value)
        // A leading flag marks whether the optional image key follows
        if (imageKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(imageKey.name)
        }
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Lookup> {
        override fun createFromParcel(parcel: Parcel): Lookup {
            return Lookup(parcel)
        }

        override fun newArray(size: Int): Array<Lookup?> {
            return arrayOfNulls(size)
        }
    }
}
