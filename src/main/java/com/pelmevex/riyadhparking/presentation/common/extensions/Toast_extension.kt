/*
 * Shows a custom toast by configuring a CustomToastBuilder with the message, icon, position and
 * duration, then building it and showing it.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.content.Context
import android.view.Gravity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.pelmevex.riyadhparking.presentation.common.utils.CustomToastBuilder

fun Context.showCustomToast(
    @StringRes messageResId: Int = 0,
    @DrawableRes iconResId: Int,
    message: String = "",
    duration: Long = 5000L,
    gravity: Int = Gravity.BOTTOM,
    xOffset: Int = 0,
    yOffset: Int = 0
) {
    val builder = CustomToastBuilder(this)
    // The message string is set after the resource id, so when both are given the string is the
    // one set last; a 0 id and an empty string are each skipped.
    if (messageResId != 0) builder.setMessage(messageResId)
    if (message.isNotEmpty()) builder.setMessage(message)
    builder.setIcon(iconResId)
    builder.setGravity(gravity, xOffset, yOffset)
    builder.setCustomDuration(duration)
    builder.build()
    builder.show()

}
