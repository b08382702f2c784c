package com.pelmevex.riyadhparking.domain.bookingSpot.model

import android.os.Parcel
import android.os.Parcelable
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.zones.model.Zone

/**
 * Represents a booked parking ticket.
 *
 * @property ticketNumber The booked ticket number.
 * @property id The ID of the ticket.
 * @property ticketStatusId The status ID of the ticket.
 * @property paymentMethod The payment method.
 * @property zone The parking zone.
 * @property vehicle The vehicle associated with the ticket.
 * @property cost The cost of the booked ticket.
 * @property startTime The start time of the booked ticket.
 * @property endTime The end time of the booked ticket.
 * @property currentTime The current time of the booking.
 * @property checkoutId The checkout ID of the ticket.
 * @property bookedTime The booked time of the ticket.
 * @property totalCost The total cost of everything associated with the ticket.
 * @property idValid Indicates whether the ID is valid.
 * @property countryCode The country code (e.g., +966).
 * @property phoneNumber The phone number.
 */
data class Ticket(
    val ticketNumber: String,
    val id: String,
    val ticketStatusId: String?,
    val paymentMethod: String?,
    var zone: Zone,
    val vehicle: Vehicle,
    val cost: Number,
    val startTime: String,
    val endTime: String,
    val currentTime: String?,
    val checkoutId: String?,
    val bookedTime: String,
    var totalCost: Number,
    val idValid: Boolean,
    val countryCode: String,
    val phoneNumber: String
) : Parcelable {
    // Compute the ticket's phone number by concatenating country code and phone number
    val ticketPhoneNumber: String
        get() = "$countryCode$phoneNumber"

    // Parcelable constructor for deserialization
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        Zone.CREATOR.createFromParcel(parcel),
        Vehicle.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Number,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as Number,
        parcel.readInt() != 0, // Convert int to Boolean
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Write object attributes to Parcelable for serialization
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the Parcel constructor's read order exactly; adding, removing or
        // reordering a field here requires the same change there, or every later field is read as
        // the wrong type.
        parcel.writeString(ticketNumber)
        parcel.writeString(id)
        // Nullable strings are written as-is; the constructor reads these four without a non-null
        // assertion, while the others use !! and would throw on null.
        parcel.writeString(ticketStatusId)
        parcel.writeString(paymentMethod)
        // Zone and Vehicle are written inline rather than with writeParcelable, so they are read
        // back by calling their CREATORs directly with no class-name header.
        zone.writeToParcel(parcel, flags)
        vehicle.writeToParcel(parcel, flags)
        // Number is written as a Serializable so the concrete subtype (e.g. Int vs Double) is
        // preserved.
        parcel.writeSerializable(cost)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(currentTime)
        parcel.writeString(checkoutId)
        parcel.writeString(bookedTime)
        parcel.writeSerializable(totalCost)
        // Booleans are stored as an int; the constructor treats any nonzero value as true.
        parcel.writeInt(if (idValid) 1 else 0) // Convert Boolean to int
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    // Companion object for Parcelable functionality
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            return Ticket(parcel)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
