/*
 * Carries one booking's display data between Android components through a hand-written Parcelable,
 * where writeToParcel and Creator.createFromParcel must stay in matching field order.
 */
package com.pelmevex.riyadhparking.domain.myBookings.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields typed String without ? must never be null when parcelled, because the reader applies !!
 * to them.
 */
data class BookingItem(
    val id: String,
    val siteName: String,
    val siteImage: String?,
    val address: String,
    val date: String,
    val plateNumber: String,
    val plateType: String?,
    var plateColor: String?,
    var vehicleImage: String?,
    val totalCost: Number,
    val siteLat: Double?,
    val siteLng: Double?,
    val vehicleName: String?,
    val vehicleImageKey: String?,
    val startTime: String,
    val endTime: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(siteName)
        parcel.writeString(siteImage)
        parcel.writeString(address)
        parcel.writeString(date)
        parcel.writeString(plateNumber)
        parcel.writeString(plateType)
        parcel.writeString(plateColor)
        parcel.writeString(vehicleImage)
        // Number is written as a Serializable, so the reader gets back the same boxed subtype, for
        // example Int or Double.
        parcel.writeSerializable(totalCost)
        // Nullable doubles are prefixed with a presence flag
        if (siteLat == null) parcel.writeInt(0) else {
            // Each coordinate writes a flag before its value; siteLat = null and siteLng = 24.7
            // write 0, then 1 and 24.7.
            parcel.writeInt(1)
            parcel.writeDouble(siteLat)
        }
        if (siteLng == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(siteLng)
        }
        parcel.writeString(vehicleName)
        parcel.writeString(vehicleImageKey)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    /**
     * Zero declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingItem> {
        override fun createFromParcel(parcel: Parcel): BookingItem {
            // Arguments are read in exactly the write order; a reordered or added field shifts
            // every later read, and a null non-nullable string throws at its !!.
            return BookingItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Number,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of empty slots that the parcelling framework fills.
         */
        override fun newArray(size: Int): Array<BookingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingItem> = Creator()
    }

}
