/*
 * Holds a cost with its start and end times, free-hours flag, discount percentage and discounted
 * amount, read by Gson from JSON and passed between Android components as a Parcelable. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds each instance through it.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CostData(
    @SerializedName("cost") var cost: Number,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("hasFreeHours") val hasFreeHours: Boolean,
    @SerializedName("ticketDiscountPercentage") val ticketDiscountPercentage: Int,
    @SerializedName("costAfterDiscount") val costAfterDiscount: Number,
    @SerializedName("remainingTicketTime") val remainingTicketTime: Number?
) : Parcelable {
    /**
     * Reads fields in write order; readString()!! throws if a null string was stored, and the
     * Boolean is rebuilt from the stored int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Number,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as Number,
        parcel.readSerializable() as Number?
    ) {
    }

    /**
     * Numbers go through writeSerializable, which keeps their runtime type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(cost)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Stored as 1 or 0; the reading constructor maps any nonzero value back to true.
        parcel.writeInt(if (hasFreeHours) 1 else 0)
        parcel.writeInt(ticketDiscountPercentage)
        parcel.writeSerializable(costAfterDiscount)
        parcel.writeSerializable(remainingTicketTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CostData> {
        override fun createFromParcel(parcel: Parcel): CostData {
            return CostData(parcel)
        }

        override fun newArray(size: Int): Array<CostData?> {
            return arrayOfNulls(size)
        }
    }
}
