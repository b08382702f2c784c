/*
 * Pairs a label and a hex colour with a capacity status, and implements Parcelable by hand.
 */
package com.pelmevex.riyadhparking.domain.zones.model

import android.os.Parcelable
import com.pelmevex.riyadhparking.data.model.CapacityStatus
import android.os.Parcel

data class SiteColor(
    val label: String,
    val capacityStatus: CapacityStatus,
    val colorHex: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // The enum is stored by its name, and createFromParcel reads the three strings back in
        // this same order, so both methods must change together.
        parcel.writeString(capacityStatus.name)
        parcel.writeString(colorHex)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SiteColor> {
        override fun createFromParcel(parcel: Parcel): SiteColor =
            SiteColor(parcel.readString()!!, CapacityStatus.valueOf(parcel.readString()!!), parcel.readString()!!)

        override fun newArray(size: Int): Array<SiteColor?> = arrayOfNulls(size)
    }
}
