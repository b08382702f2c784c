/*
 * Holds a parcelable parking license record with owner, address, zone and vehicle data, and
 * derives the plate display strings from plateNumber alone: formatting extensions extract the
 * English digits and letters, and the Arabic forms are converted from those.
 */
package com.pelmevex.riyadhparking.domain.license.model

import android.os.Parcelable
import com.pelmevex.riyadhparking.data.model.Area
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import com.pelmevex.riyadhparking.presentation.common.extensions.convertToArabicCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.convertToArabicNumbers
import com.pelmevex.riyadhparking.presentation.common.extensions.getFormattedPlateCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.getFormattedPlateNumbers
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so the computed plate
 * getters are not written to the parcel; isOldPermit is the only mutable property.
 */
@Parcelize
data class License(
    val id: String?,
    val name: String?,
    val permitId: String?,
    val shortAddress: String?,
    val countryCode: String?,
    val mobileNumber: String?,
    val isSaudi: Boolean,
    val plateNumber: String,
    val status: String?,
    val zoneName: String?,
    val zoneId: String?,
    val buildingNumber: String?,
    val city: String?,
    val streetName: String?,
    val district: String?,
    val lng: Double,
    val lat: Double,
    val vehicleTypeImageKey: CarTypeEnum,
    val expirationDate: String?,
    val zoneArea: List<Area> = listOf(),
    var isOldPermit: Boolean = false,
    val isCommercial: Boolean = false
) : Parcelable {
    val englishNumbers: String
        get() = plateNumber.getFormattedPlateNumbers()

    val englishCharacters: String
        get() = plateNumber.getFormattedPlateCharacters()

    /**
     * The Arabic forms are recomputed on each access from the English forms, not from plateNumber,
     * so any change to the English extraction also changes them.
     */
    val arabicNumbers: String
        get() = englishNumbers.convertToArabicNumbers()

    val arabicCharacters: String
        get() = englishCharacters.convertToArabicCharacters()
}
