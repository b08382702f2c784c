/*
 * Recolors a ProgressBar's layers. The fill color comes from the remaining percentage and the
 * track gets a fixed neutral color.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

fun ProgressBar.updateProgressColors(percentageRemaining: Float, context: Context) {
    // Throws ClassCastException if the progress drawable is not a LayerDrawable. If a layer id is
    // missing, findDrawableByLayerId returns null and the safe calls skip that layer.
    val layerDrawable = this.progressDrawable as LayerDrawable

    // Update the progress (main fill) color
    layerDrawable.findDrawableByLayerId(android.R.id.progress)
        ?.setColorFilter(
            ContextCompat.getColor(context,
                GeneralUtility.getProgressBarColor(percentageRemaining)
            ),
            PorterDuff.Mode.SRC_IN
        )

    // Update the background track color
    layerDrawable.findDrawableByLayerId(android.R.id.background)
        ?.setColorFilter(ContextCompat.getColor(context, R.color.neutrals_800), PorterDuff.Mode.SRC_IN)

    // Apply the updated LayerDrawable back to the ProgressBar
    this.progressDrawable = layerDrawable
}
