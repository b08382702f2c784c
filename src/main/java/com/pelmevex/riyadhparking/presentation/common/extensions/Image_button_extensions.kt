/*
 * Tints an ImageButton from a color resource id, applied with SRC_IN so the icon keeps its shape
 * and only its color changes.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.graphics.PorterDuff
import android.widget.ImageButton
import androidx.core.content.ContextCompat

fun ImageButton.changeTint(newColor: Int) {
    this.setColorFilter(
        ContextCompat.getColor(
            context,
            newColor
        ), PorterDuff.Mode.SRC_IN
    )
}
