/*
 * Carries a managed parking address, its zone areas, coordinates and a commercial-permit flag as
 * an Android Parcelable. The writer and the creator must handle fields in the same order: four
 * strings, then the area count and each Area, four more strings, then lng, lat and the flag stored
 * as an int.
 */
package com.pelmevex.riyadhparking.domain.license.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmevex.riyadhparking.data.model.Area

/**
 * Model for a managed parking address with its zone area and location.
 */
data class ManagedAddress(
    val zoneId: String?,
    val name: String?,
    val address: String?,
    val nationalAddressId: String?,
    val zoneArea: List<Area> = emptyList(),
    val buildingNumber: String?,
    val city: String?,
    val streetName: String?,
    val district: String?,
    val lng: Double,
    val lat: Double,
    val isCommercialPermit: Boolean = false,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagedAddress> {
            // Reads fields in the order writeToParcel writes them. The area list is rebuilt by
            // reading its count and then calling Area.CREATOR that many times, so a count of 3
            // reads three Area records in sequence.
            override fun createFromParcel(source: Parcel): ManagedAddress {
                return ManagedAddress(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    List(source.readInt()) { Area.CREATOR.createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ManagedAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(nationalAddressId)
        // The size goes before the items so the reader knows how many Area records follow. An
        // empty list writes 0 and no entries.
        parcel.writeInt(zoneArea.size)
        zoneArea.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(buildingNumber)
        parcel.writeString(city)
        parcel.writeString(streetName)
        parcel.writeString(district)
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCommercialPermit) 1 else 0)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}
