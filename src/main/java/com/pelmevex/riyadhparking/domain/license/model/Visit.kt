/*
 * Holds one visitor-permit entry as a Parcelable. The status is stored by its enum constant name
 * and restored with valueOf. The first six fields and the status are non-null, and the last three
 * strings may be null.
 */
package com.pelmevex.riyadhparking.domain.license.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for visitor permit data.
 */
data class Visit(
    val id: String,
    val permitNo: Int,
    val name: String,
    val date: String,
    val zoneName: String,
    val time: String,
    val status: VisitStatus,
    val invitationLink: String?,
    val permitOwnerName: String?,
    val year: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(permitNo)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(zoneName)
        parcel.writeString(time)
        // Writes the constant name rather than the value property, so the reader must pair it with
        // valueOf, not fromString.
        parcel.writeString(status.name)
        parcel.writeString(invitationLink)
        parcel.writeString(permitOwnerName)
        parcel.writeString(year)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Visit> {
            // Reads in the same order writeToParcel writes. The !! assertions throw if a required
            // string comes back null, and valueOf throws IllegalArgumentException for a name that
            // matches no constant.
            override fun createFromParcel(parcel: Parcel): Visit {
                return Visit(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    VisitStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Visit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
