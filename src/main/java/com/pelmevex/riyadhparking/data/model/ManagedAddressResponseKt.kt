/*
 * Converts a managed address DTO into the domain ManagedAddress, keeping one language for each
 * bilingual field.
 */
package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.license.model.ManagedAddress
import com.pelmevex.riyadhparking.presentation.common.enums.Language

fun ManagedAddressDto.toManagedAddress(currentLang:String): ManagedAddress {
    // English is picked only when currentLang equals Language.ENGLISH.value, otherwise Arabic; a
    // null name or address becomes an empty string, and id becomes zoneId.
    return ManagedAddress(
        zoneId = id,
        name = if (currentLang == Language.ENGLISH.value)name?.en.orEmpty() else name?.ar.orEmpty(),
        address = if (currentLang == Language.ENGLISH.value) address?.en.orEmpty() else address?.ar.orEmpty(),
        nationalAddressId = nationalAddressId,
        zoneArea = zoneArea,
        buildingNumber = buildingNumber,
        city = city,
        streetName = if(currentLang == Language.ENGLISH.value ) streetName else streetNameAr,
        district = if(currentLang == Language.ENGLISH.value) district else districtAr,
        lng=lng,lat=lat,isCommercialPermit = isCommercial
    )
}
