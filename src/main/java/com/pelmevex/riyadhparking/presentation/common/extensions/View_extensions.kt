/*
 * Adds View and EditText shortcuts for snackbars, layout size and margins from dimension
 * resources, visibility, backgrounds, enabled look and measurements taken on layout. setSize and
 * setMargins replace the view's layout params with new LinearLayout.LayoutParams, so nothing
 * besides the values they copy or set is carried over. getHeightToBottom waits for a global layout
 * pass before measuring the view's screen position.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.snackbar.Snackbar
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants

fun View.snackBar(text: String, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    return Snackbar.make(this, text, duration).also { it.show() }
}

fun View.snackBar(text: Int, duration: Int = Snackbar.LENGTH_SHORT): Snackbar {
    return Snackbar.make(this, text, duration).also { it.show() }
}

/**
 * width and height are dimension resource ids, converted to pixels by getDimension and truncated
 * by toInt, and both side margins are fixed to dimen_8.
 */
fun View.setSize(width: Int, height: Int) {
    (LinearLayout.LayoutParams(
        context.resources.getDimension(width).toInt(),
        context.resources.getDimension(height).toInt()
    ).apply {
        marginStart = context.resources.getDimension(R.dimen.dimen_8).toInt()
        marginEnd = context.resources.getDimension(R.dimen.dimen_8).toInt()
    }).also {
        layoutParams = it
    }
}

/**
 * Only width and height are copied from the current layoutParams, which must be non-null; a null
 * argument leaves that margin at zero because the params are newly built.
 */
fun View.setMargins(
    @DimenRes start: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes bottom: Int? = null
) {
    (LinearLayout.LayoutParams(
        layoutParams.width,
        layoutParams.height
    ).apply {
        start?.let { marginStart = context.resources.getDimension(it).toInt() }
        end?.let { marginEnd = context.resources.getDimension(it).toInt() }
        top?.let { topMargin = context.resources.getDimension(it).toInt() }
        bottom?.let { bottomMargin = context.resources.getDimension(it).toInt() }
    }).also {
        layoutParams = it
    }
}

fun View.getHeightInt(): Int {
    var height = measuredHeight
    viewTreeObserver.addOnGlobalLayoutListener {
        height = measuredHeight
    }
    return height
}

fun View.getHeightToBottom(activity: Activity, callback: (Int) -> Unit) {
    // The listener removes itself on its first call, so the callback runs once; with an activity
    // height of 2000 and a view top of 1500 on screen it receives 500.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeGlobalOnLayoutListener(this)
            val location = IntArray(2)
            this@getHeightToBottom.getLocationOnScreen(location)
            val viewTop = location[1]
            val screenHeight = activity.getHeight()
            val height = screenHeight - viewTop
            callback(height)
        }
    })
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, unlike gone, which removes it from layout.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setBackgroundShape(@DrawableRes drawableId: Int) {
    AppCompatResources.getDrawable(context, drawableId).also {
        background = it
    }
}

/**
 * setErrorBackground and setDefaultBackground undo each other by swapping both the background
 * drawable and the text color.
 */
fun EditText.setErrorBackground() {
    this.setBackgroundResource(R.drawable.bg_et_error)
    this.setTextColor(this.resources.getColor(R.color.error_400))
}

fun EditText.setDefaultBackground() {
    this.setBackgroundResource(R.drawable.otp_bg_et_selector)
    this.setTextColor(this.resources.getColor(R.color.neutrals_900))
}

fun View.enable() {
    alpha = 1f
    isEnabled = true
    isClickable = true
}

/**
 * Both enable and disable set isClickable along with isEnabled, and disable dims the view to
 * GenConstants.DISABLED_VIEW_ALPHA while enable restores full alpha.
 */
fun View.disable() {
    alpha = GenConstants.DISABLED_VIEW_ALPHA
    isEnabled = false
    isClickable = false
}
