/*
 * Turns zone DTOs into domain zones. Name and address are picked by language, and the price goes
 * through round() and minimalRepresentation(). The first image path is prefixed with the API base
 * URL. The site colour becomes a SiteColor whose capacity status sets the availability badge's
 * text colour and background. An unreadable status falls back to NONE, which gets black text on
 * the past-status background.
 */
@file:JvmName("ZonesResponseKt")

package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.remote.di.RetrofitModule
import com.pelmevex.riyadhparking.domain.zones.model.SiteColor
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.enums.Language
import com.pelmevex.riyadhparking.presentation.common.extensions.minimalRepresentation
import com.pelmevex.riyadhparking.presentation.common.extensions.round

/**
 * Any language other than English selects the Arabic name and address, and a null field becomes an
 * empty string. An empty image list gives an empty URL.
 */
fun ZoneDto.toZone(currentLang: String): Zone {
    return Zone(
        id = id,
        name = if (currentLang == Language.ENGLISH.value) name ?: "" else nameAr ?: "",
        address = if (currentLang == Language.ENGLISH.value) address ?: "" else addressAr ?: "",
        numberOfSlots = numberOfSlots,
        availableSlots = availableSlots,
        price = price.round().minimalRepresentation(),
        totalWorkingHours = totalWorkingHours,
        supportNumber = supportNumber,
        lat = centerLocation.lat,
        lng = centerLocation.lon,
        // The download URL is relative to the API base
        imageUrl = if (images.isNotEmpty()) RetrofitModule.baseUrl() + images[0].downloadURL else "",
        isFavourite = isFavourite,
        distance = distance,
        zoneArea = zoneArea,
        siteColor = siteColor.toSiteColor()
    ).apply {
        // The zone's status label, its text colour and background follow the site colour's capacity status.
        availabilityStatus = this.siteColor?.label ?: ""
        // A null site colour or a NONE status reaches the else branch.
        val (color, bg) = when (this.siteColor?.capacityStatus) {
            CapacityStatus.AVAILABLE -> R.color.available_slots_green to R.drawable.bg_status_success
            CapacityStatus.BUSY -> R.color.available_slots_orange to R.drawable.bg_status_busy
            CapacityStatus.VERY_BUSY -> R.color.available_slots_red to R.drawable.bg_status_error
            else -> R.color.black_text to R.drawable.bg_status_past
        }
        availabilityStatusColor = color
        availabilityStatusBg = bg
    }
}

fun SiteColorDTO.toSiteColor(): SiteColor {
    val capacityStatus = getCapacityStatus(status)
    return SiteColor(
        label = label ?: "",
        capacityStatus = capacityStatus,
        colorHex = colorHexCode ?: ""
    )
}
/**
 * Matches case-insensitively, so "busy" gives BUSY. A null status returns NONE at once, and an
 * unknown one makes valueOf throw, which is caught as NONE.
 */
private fun getCapacityStatus(status: String?): CapacityStatus {
    return try {
        CapacityStatus.valueOf(status?.uppercase() ?: return CapacityStatus.NONE)
    } catch (ex: IllegalArgumentException) {
        CapacityStatus.NONE
    }
}
