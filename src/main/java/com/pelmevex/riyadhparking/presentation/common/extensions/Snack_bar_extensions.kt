/*
 * Snackbar action helpers. The two overloads differ only in taking the label as a String or a
 * string resource. The color is a color resource id resolved through ContextCompat and defaults to
 * R.color.main.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.pelmevex.riyadhparking.R

fun Snackbar.action(
    action: String,
    color: Int = R.color.main,
    listener: (View) -> Unit
) {
    // Setting the action also registers the listener. The text color is set after the action is
    // attached.
    setAction(action, listener)
    setActionTextColor(
        ContextCompat.getColor(
            context,
            color
        )
    )
}

fun Snackbar.action(
    action: Int,
    color: Int = R.color.main,
    listener: (View) -> Unit
) {
    setAction(action, listener)
    setActionTextColor(
        ContextCompat.getColor(
            context,
            color
        )
    )
}
