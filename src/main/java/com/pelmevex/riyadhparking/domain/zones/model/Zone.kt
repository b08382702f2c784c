/*
 * Holds one parking zone's data and lets it be passed through an Android Parcel. writeToParcel
 * writes every constructor field in declaration order, and the Parcel constructor reads them back
 * in that same order, so the two must always change together. The nullable totalWorkingHours and
 * siteColor are each preceded by a 0/1 presence flag, and zoneArea is preceded by its size.
 * CREATOR exposes the Parcel constructor to the platform.
 */
package com.pelmevex.riyadhparking.domain.zones.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmevex.riyadhparking.data.model.ZoneArea

data class Zone (

    val id :String,
    val name :String,
    val nameEn :String = "",
    val address :String,
    val numberOfSlots :Int,
    val availableSlots :Int,
    val price :Number=0,
    val totalWorkingHours :Int?=0,
    val supportNumber :String,
    val lat :Double=0.0,
    val lng :Double =0.0,
    val imageUrl :String = "",
    var isFavourite :Boolean,
    var distance: Double =0.0,
    var formattedDistance : String= "",
    val zoneArea: List<ZoneArea> = emptyList(),
    var workingHours : String = "",
    var mapIcon : Int = 0,
    var mapIconSelected : Int = 0,
    var availabilityStatus : String = "",
    var availabilityStatusColor: Int = 0,
    var availabilityStatusBg: Int = 0,
    var polygonStrokeColor :Int = 0,
    var polygonFillColor :Int = 0,
    val siteColor: SiteColor?,

    ):Parcelable{

    /**
     * Each read consumes the value the matching write produced, so adding or reordering a field in
     * only one of the two methods shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Number,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        mutableListOf<ZoneArea>().apply {
            // The count is read first, then that many ZoneArea records. A count of 0 yields an
            // empty list.
            repeat(parcel.readInt()) {
                add(ZoneArea.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { SiteColor.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(address)
        parcel.writeInt(numberOfSlots)
        parcel.writeInt(availableSlots)
        // price is written as Serializable and cast back to Number.
        parcel.writeSerializable(price)
        // If null, a single 0 is written. For 8, the ints 1 then 8 are written. The reader reads
        // the second int only when the flag is nonzero.
        if (totalWorkingHours == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalWorkingHours) }
        parcel.writeString(supportNumber)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(imageUrl)
        // Written as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeString(formattedDistance)
        parcel.writeInt(zoneArea.size)
        zoneArea.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(workingHours)
        parcel.writeInt(mapIcon)
        parcel.writeInt(mapIconSelected)
        parcel.writeString(availabilityStatus)
        parcel.writeInt(availabilityStatusColor)
        parcel.writeInt(availabilityStatusBg)
        parcel.writeInt(polygonStrokeColor)
        parcel.writeInt(polygonFillColor)
        // Uses the same flag scheme as totalWorkingHours, so SiteColor's own data follows only a
        // 1.
        if (siteColor == null) parcel.writeInt(0) else { parcel.writeInt(1); siteColor.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this Parcelable.Creator by the name CREATOR to rebuild Zone instances.
     */
    companion object CREATOR : Parcelable.Creator<Zone> {
        override fun createFromParcel(parcel: Parcel): Zone {
            return Zone(parcel)
        }

        /**
         * Returns empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }
    }

}
