/*
 * Converts a LicenseDto into the domain License. Missing text becomes an empty string, missing
 * coordinates become 0.0 and a missing zone area becomes an empty list.
 */
@file:JvmName("LicenseResponseKt")

package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.presentation.common.enums.Language
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

/**
 * Arguments are positional, so their order must match License's constructor. Only a currentLang
 * equal to Language.ENGLISH.value picks English names, and any other value picks Arabic.
 * siteData?.id.toString() gives "null" when siteData is absent, and the second-last argument is
 * true exactly when customerLocation is null.
 */
fun LicenseDto.toLicense(currentLang: String): License {
    return License(
        id,
        fullName,
        permitId,
        customerLocation?.shortAddress ?: "",
        countryCode,
        mobileNumber,
        isSaudi,
        plateNumber ?: "",
        status,
        if (currentLang == Language.ENGLISH.value) siteData?.name?.en ?: ""
        else siteData?.name?.ar ?: "",
        siteData?.id.toString(),
        customerLocation?.buildingNumber,
        customerLocation?.city ?: "",
        if (currentLang == Language.ENGLISH.value) customerLocation?.streetName ?: ""
        else customerLocation?.streetNameAr ?: "",
        if (currentLang == Language.ENGLISH.value) customerLocation?.district ?: ""
        else customerLocation?.districtAr ?: "",
        // longitude is passed before latitude
        customerLocation?.lng ?: 0.0,
        customerLocation?.lat ?: 0.0,
        GeneralUtility.getCarTypeEnum(vehicleType?.codeKey ?: ""),
        expirationDate,
        siteData?.zoneArea ?: emptyList(),
        customerLocation == null,
        isCommercial
    )
}
