/*
 * Invitation model that can be passed in a Bundle or Intent through hand-written Parcelable code.
 * writeToParcel and createFromParcel must visit the fields in the same order. Each nullable Int or
 * enum is preceded by a 0/1 presence flag, while nullable Strings rely on writeString's own null
 * handling.
 */
package com.pelmevex.riyadhparking.domain.invitations.model

import android.os.Parcel
import android.os.Parcelable

data class Invitation(
  val visitorPermitId: String,
  val invitationId: String? = null,
  val permitOwnerName: String,
  val address: String,
  val permitNo: Int? = null,
  val date: String? = null,
  val duration: Int? = null,
  val plateNumber: String? = null,
  val year: String? = null,
  val eventStatus: EventStatus? = null,
  val invitationStatus: InvitationStatus? = null,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(visitorPermitId)
    parcel.writeString(invitationId)
    parcel.writeString(permitOwnerName)
    parcel.writeString(address)
    // Example: a permitNo of 42 writes 1 and then 42, while null writes only 0, so the reader must
    // not consume a second int.
    if (permitNo != null) {
      parcel.writeInt(1)
      parcel.writeInt(permitNo)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(date)
    if (duration != null) {
      parcel.writeInt(1)
      parcel.writeInt(duration)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(plateNumber)
    parcel.writeString(year)
    // Enums are stored by constant name and rebuilt with valueOf, so the writer and the reader
    // must share the same constant names.
    if (eventStatus != null) {
      parcel.writeInt(1)
      parcel.writeString(eventStatus.name)
    } else {
      parcel.writeInt(0)
    }
    if (invitationStatus != null) {
      parcel.writeInt(1)
      parcel.writeString(invitationStatus.name)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Invitation> {
    override fun createFromParcel(parcel: Parcel): Invitation {
      // Named arguments are evaluated in the order they are written, which here matches the write
      // order; reordering them would misalign the reads.
      return Invitation(
        visitorPermitId = parcel.readString()!!,
        invitationId = parcel.readString(),
        permitOwnerName = parcel.readString()!!,
        address = parcel.readString()!!,
        permitNo = if (parcel.readInt() == 0) null else parcel.readInt(),
        date = parcel.readString(),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        plateNumber = parcel.readString(),
        year = parcel.readString(),
        eventStatus = if (parcel.readInt() == 0) null else EventStatus.valueOf(parcel.readString()!!),
        invitationStatus = if (parcel.readInt() == 0) null else InvitationStatus.valueOf(parcel.readString()!!),
      )
    }

    override fun newArray(size: Int): Array<Invitation?> {
      return arrayOfNulls(size)
    }
  }
}
