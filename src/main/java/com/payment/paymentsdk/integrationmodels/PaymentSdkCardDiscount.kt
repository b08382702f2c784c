/*
 * Holds one card discount rule and flattens it into a Parcel so it can pass between Android
 * components. writeToParcel and createFromParcel must handle the fields in the same order. The
 * boolean travels as an int, 1 for true and 0 for false.
 */
package com.payment.paymentsdk.integrationmodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Card discount information.
 */
data class PaymentSdkCardDiscount(
    val discountCards: List<String>,
    val discountValue: Double,
    val discountTitle: String,
    val isPercentage: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(discountCards)
        parcel.writeDouble(discountValue)
        parcel.writeString(discountTitle)
        parcel.writeInt(if (isPercentage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentSdkCardDiscount> {
        override fun createFromParcel(parcel: Parcel): PaymentSdkCardDiscount {
            // Reads the fields in the order writeToParcel wrote them. A null list or title makes
            // the !! throw.
            return PaymentSdkCardDiscount(
                parcel.createStringArrayList()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentSdkCardDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSdkCardDiscount> = Creator()
    }
}
