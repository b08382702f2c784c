package com.pelmevex.riyadhparking.domain.license.model

import android.os.Parcelable
import com.pelmevex.riyadhparking.domain.countries.model.Country
import kotlinx.parcelize.Parcelize

/**
 * A visitor's number: picked from the phone's contacts (id, name, photoUri) or typed in as an
 * unregistered number (isForRegister, labelName, country).
 */
@Parcelize
data class Contact(
    val id: String? = null,
    val name: String? = null,
    val phoneNumber: String,
    val countryCode: String? = null,
    val photoUri: String? = null,
    val isForRegister: Boolean = false,
    val labelName: String? = null,
    val isSelected: Boolean = false,
    val country: Country? = null
) : Parcelable
