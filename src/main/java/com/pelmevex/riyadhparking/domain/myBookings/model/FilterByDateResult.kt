/*
 * Holds selected and available date-filter entries, parcelled with empty-list defaults.
 */
package com.pelmevex.riyadhparking.domain.myBookings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterByDateResult(
    var selectedListItems: MutableList<String?> = mutableListOf(),
    var filterList: List<String?> = emptyList()
) : Parcelable
