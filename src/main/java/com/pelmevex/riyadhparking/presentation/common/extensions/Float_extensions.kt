package com.pelmevex.riyadhparking.presentation.common.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

fun Float.sameValueAs(other: Float): Boolean {
    // The 1e-10 tolerance is far below Float precision, so this behaves like exact equality except
    // for values that are already equal.
    return abs(this - other) < 1e-10
}

/**
 * US symbols keep the decimal point as '.', so toFloat can parse it in any locale.
 */
fun Float.round(pattern:String="#.##"): Float {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat(pattern, symbols)
    // CEILING rounds toward positive infinity: 1.231 becomes 1.24, -1.239 becomes -1.23.
    decimalFormat.roundingMode = RoundingMode.CEILING
    return decimalFormat.format(this).toFloat()
}
