/*
 * Wraps the backend's user profile reply, which has a status code, a UserDto payload and a
 * message, for both Gson and Parcel transport. The code is parcelled as a presence flag, with the
 * value following only when it is present. After that come the UserDto's own nine strings and then
 * the message. toUser maps the payload to the domain User.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.domain.common.model.User

/**
 * User profile response from the backend.
 */
data class UserResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val userData: UserDto,

    @SerializedName("message")
    val message: String? = null
) : Parcelable {

    /**
     * A flag of 0 means the code is null and no value follows; otherwise the next int is the code.
     * For example, 200 is stored as 1 then 200.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        UserDto.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (code == null) 0 else 1)
        code?.let { parcel.writeInt(it) }
        // The nested UserDto fields sit between the code and the message, so its write order must
        // match UserDto.CREATOR's read order.
        userData.writeToParcel(parcel, flags)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse = UserResponse(parcel)
        override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)
    }
}

/** Converts the DTO to the domain user. */
fun UserDto.toUser(): User = User(
    id = "",
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    phoneNumber = phoneNumber.orEmpty(),
    userType = userType.orEmpty(),
    countryCode = countryCode.orEmpty(),
    imageUrl = mediaUrl?.takeIf(String::isNotEmpty)?.let { RetrofitModule.baseUrl() + it }.orEmpty()
)
