/*
 * Parcelable user model with derived flag, name and phone getters. The getters recompute from the
 * stored fields on each read and take no part in the parcel or in equals, which cover only the
 * constructor properties.
 */
package com.pelmevex.riyadhparking.domain.common.model

import android.os.Parcelable
import com.pelmevex.riyadhparking.presentation.common.constants.BundleConstants
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user, read from the JWT body (Gson) or from the user details response. Defaults
 * give Gson a no-arg constructor, so a missing claim keeps its default.
 */
@Parcelize
data class User(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val userType: String = "",
    val countryCode: String = "",
    val imageUrl: String = ""
) : Parcelable {

    /** A user verified through Nafath. */
    val isNafathUser: Boolean
        get() = userType == BundleConstants.VERIFIED

    /**
     * trim removes the joining space when a part is empty, e.g. firstName "Ali" with an empty
     * lastName gives "Ali", and two empty parts give "".
     */
    val userFullName: String
        get() = "$firstName $lastName".trim()

    /** "+" country code and number, e.g. "+966500000000". */
    val userPhoneNumber: String
        get() = "+$countryCode$phoneNumber"
}
