/*
 * ImageView helpers. One tints the image from a color resource. The other loads a remote image
 * with Glide, using local fallbacks.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.pelmevex.riyadhparking.R

fun ImageView.changeTint(newColor: Int) {
    this.setColorFilter(
        ContextCompat.getColor(
            context,
            newColor
        ), PorterDuff.Mode.SRC_IN
    )
}

fun ImageView.loadOnlineImage(
    imageUrl: String,
    placeholderDrawable: Int = R.drawable.booking_img,
    errorDrawable: Int = R.drawable.booking_img,
) {
    // Glide shows the placeholder while the request runs and the error drawable if it fails. Both
    // default to the same booking image.
    Glide.with(context)
        .load(imageUrl)
        .placeholder(placeholderDrawable)
        .error(errorDrawable)
        .into(this)
}
