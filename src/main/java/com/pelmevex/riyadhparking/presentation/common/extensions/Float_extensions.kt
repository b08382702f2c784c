/*
 * Float and Double helpers for loose equality and rounding. The two round functions share one
 * path: the Double version converts to Float and then uses the Float version.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Counts two floats as equal when they differ by less than 1e-10.
 */
fun Float.sameValueAs(other: Float): Boolean {
    return abs(this - other) < 1e-10
}

fun Float.round(pattern:String="#.##"): Float {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat(pattern, symbols)
    // CEILING rounds toward positive infinity, so with "#.##" 1.231 becomes 1.24 and -1.239
    // becomes -1.23. US symbols keep '.' as the decimal separator, so toFloat can parse the
    // formatted string.
    decimalFormat.roundingMode = RoundingMode.CEILING
    return decimalFormat.format(this).toFloat()
}

fun Double.round(pattern: String = "#.##"): Float = toFloat().round(pattern)

/** A whole value as Int (5.0 -> 5), any other unchanged (5.5 -> 5.5). */
fun Float.minimalRepresentation(): Number = if (this % 1 == 0f) toInt() else this

/** Rounds up to a whole number, so 2.1 becomes 3. */
fun Double.ceilRound(): Int = kotlin.math.ceil(this).toInt()
