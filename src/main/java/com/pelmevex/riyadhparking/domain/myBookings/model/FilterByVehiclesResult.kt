/*
 * Carries two vehicle lists, a selected list and a second vehicle list, as one Parcelable object
 * so both can pass together through an Android Parcel.
 */
package com.pelmevex.riyadhparking.domain.myBookings.model

import android.os.Parcel
import android.os.Parcelable

data class FilterByVehiclesResult(
    var selectedVehicleList: MutableList<Vehicles> = mutableListOf(),
    var vehicleList: List<Vehicles> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<Vehicles>().apply {
            // Each list is stored as a size prefix followed by that many Vehicles records, so the
            // count read here decides how many records are consumed; a list written with size 0
            // reads back empty.
            repeat(parcel.readInt()) {
                add(Vehicles.createFromParcel(parcel))
            }
        },
        mutableListOf<Vehicles>().apply {
            repeat(parcel.readInt()) {
                add(Vehicles.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedVehicleList.size)
        selectedVehicleList.forEach {
            it.writeToParcel(parcel, flags) // It is necessary this respect the order of declaration in constructor
        }
        parcel.writeInt(vehicleList.size)
        vehicleList.forEach {
            it.writeToParcel(parcel, flags) // It is necessary this respect the order of declaration in constructor
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterByVehiclesResult> {
        /**
         * Delegates to the Parcel constructor, which reads the selected list first and then the
         * second list.
         */
        override fun createFromParcel(parcel: Parcel): FilterByVehiclesResult = FilterByVehiclesResult(parcel)

        override fun newArray(size: Int): Array<FilterByVehiclesResult?> {
            return arrayOfNulls(size)
        }
    }
}
