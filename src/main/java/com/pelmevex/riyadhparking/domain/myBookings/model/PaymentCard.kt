/*
 * Holds one payment card's details and converts them to and from an Android Parcel field by field.
 * writeToParcel and the Parcel constructor must keep the same field sequence, because Parcel data
 * carries no field names.
 */
package com.pelmevex.riyadhparking.domain.myBookings.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentCard(
    var cardHolderName: String,
    var cardNumber: String,
    var lastFourDigits: String,
    var month: String,
    var year: String,
    var cvv: String,
    var saved: Boolean = false,
    var brand: String,
    var registrationId: String
) : Parcelable {
    /**
     * Each readString() result is asserted non-null, so a Parcel holding a null string at any of
     * these positions throws NullPointerException instead of building a card.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardHolderName)
        parcel.writeString(cardNumber)
        parcel.writeString(lastFourDigits)
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeString(cvv)
        // saved travels as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (saved) 1 else 0)
        parcel.writeString(brand)
        parcel.writeString(registrationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
