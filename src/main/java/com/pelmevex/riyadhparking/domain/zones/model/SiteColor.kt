package com.pelmevex.riyadhparking.domain.zones.model

import android.os.Parcelable
import com.pelmevex.riyadhparking.data.model.CapacityStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a SiteColor can travel in a Bundle between screens; colorHex is kept as the raw
 * string.
 */
@Parcelize
data class SiteColor(
    val label: String,
    val capacityStatus: CapacityStatus,
    val colorHex: String
): Parcelable
