/*
 * Holds one vehicle's plate, plate type, vehicle type and verification status, and derives English
 * and Arabic forms of the plate digits and letters when they are read. It implements Parcelable by
 * hand: writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR links the two when Android rebuilds the object.
 */
package com.pelmevex.riyadhparking.domain.vehicles.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import com.pelmevex.riyadhparking.presentation.common.extensions.convertToArabicCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.convertToArabicNumbers
import com.pelmevex.riyadhparking.presentation.common.extensions.getFormattedPlateCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.getFormattedPlateNumbers

/**
 * isSelected is the only var and still takes part in equals, hashCode and copy, so toggling it
 * changes whether two vehicles compare equal.
 */
data class Vehicle(
    val id: String?,
    val name: String?,
    val isSaudi: Boolean,
    val plateNumber: String,
    val imageUrl: String?,
    val plateTypeCode: String?,
    val plateTypeName: String?,
    val plateTypeColor: String?,
    val vehicleTypeCode: String?,
    val vehicleTypeName: String?,
    val vehicleTypeImageKey: CarTypeEnum?,
    val verificationStatus: String?,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Each derived plate property is recomputed from plateNumber on every read; none of them is
     * stored or written to the parcel.
     */
    val englishNumbers: String get() = plateNumber.getFormattedPlateNumbers()
    val englishCharacters: String get() = plateNumber.getFormattedPlateCharacters()
    /**
     * The Arabic variants are the formatted English results passed through the Arabic conversion.
     */
    val arabicNumbers: String get() = plateNumber.getFormattedPlateNumbers().convertToArabicNumbers()
    val arabicCharacters: String get() = plateNumber.getFormattedPlateCharacters().convertToArabicCharacters()

    /**
     * Reads in exactly the order writeToParcel writes: booleans come back from ints, plateNumber
     * throws if it is absent, and the enum name is read only when the preceding flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CarTypeEnum.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSaudi) 1 else 0)
        parcel.writeString(plateNumber)
        parcel.writeString(imageUrl)
        parcel.writeString(plateTypeCode)
        parcel.writeString(plateTypeName)
        parcel.writeString(plateTypeColor)
        parcel.writeString(vehicleTypeCode)
        parcel.writeString(vehicleTypeName)
        // presence flag precedes the enum name
        if (vehicleTypeImageKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(vehicleTypeImageKey.name)
        }
        parcel.writeString(verificationStatus)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find the Parcelable.Creator; newArray
     * returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(parcel)
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

}
