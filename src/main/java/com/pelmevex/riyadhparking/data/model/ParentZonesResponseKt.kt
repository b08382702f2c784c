package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.enums.Language

/**
 * Any language other than English takes the Arabic name and address, and a null text becomes "".
 * nameEn is always English, whatever the language. isFavourite always starts false.
 */
fun ParentZoneDto.toZone(currentLang: String): Zone = Zone(
    id = id,
    name = if (currentLang == Language.ENGLISH.value) name?.en ?: "" else name?.ar ?: "",
    nameEn = name?.en ?: "",
    address = if (currentLang == Language.ENGLISH.value) address?.en ?: "" else address?.ar ?: "",
    numberOfSlots = numberOfSlots,
    availableSlots = availableSlots,
    totalWorkingHours = totalWorkingHours,
    supportNumber = supportNumber,
    isFavourite = false,
    siteColor = null,
)
