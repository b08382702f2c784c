/*
 * Int helpers for showing hours and percentages. convertToAmPm uses formatTwoDigitNumber to pad
 * single-digit hours.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.content.Context
import com.pelmevex.riyadhparking.R

fun Int.formatTwoDigitNumber(): String {
    // Pads with two spaces, not a zero, so 5 becomes "  5" and 12 stays "12".
    return if (this in 0..9) "  $this" else "$this"
}

fun Int.convertToAmPm(context: Context): String {
    // Any hour outside 0..24 gives an empty string.
    if (this !in 0..24) return ""
    val isAm: String = if (this in 0..11) {
        getLocalizedResources(
            context,
            getCurrentLocale(context)
        ).getString(R.string.morning)
    } else if (this == 24) {
        getLocalizedResources(
            context,
            getCurrentLocale(context)
        ).getString(R.string.morning)
    } else {
        getLocalizedResources(
            context,
            getCurrentLocale(context)
        ).getString(R.string.evening)
    }

    // Maps to a 12-hour clock: 0 becomes 12 morning, 12 stays 12 evening, 13 becomes 1 evening and
    // 24 becomes 12 morning.
    var hour = this
    if (hour == 0)
        hour = 12
    else if (hour > 12)
        hour -= 12
    return "${hour.formatTwoDigitNumber()} $isAm"
}

fun Int.percentOf(value: Int): Int {
    // A receiver of zero returns 0 rather than dividing by zero.
    if (this == 0)
        return 0
    // The receiver is the whole and the result is truncated, so 200.percentOf(50) = 25 and
    // 3.percentOf(1) = 33.
    return ((value.toFloat() / this.toFloat()) * 100).toInt()
}
