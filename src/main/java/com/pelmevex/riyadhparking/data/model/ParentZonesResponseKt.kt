package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.enums.Language

/**
 * Any language other than English takes the Arabic name and address, and a null text becomes "".
 * zoneNameEn is always English, whatever the language. isSelected always starts false.
 */
fun ParentZoneDto.toZone(currentLang: String): Zone = Zone(
    id = id,
    zoneName = if (currentLang == Language.ENGLISH.value) name.en ?: "" else name.ar ?: "",
    zoneNameEn = name.en ?: "",
    address = if (currentLang == Language.ENGLISH.value) address.en ?: "" else address.ar ?: "",
    totalParkingSpaces = numberOfSlots,
    totalAvailableParkingSpaces = availableSlots,
    workingHours = totalWorkingHours,
    supportNumber = supportNumber,
    isSelected = false,
)
