/*
 * Styles TextView content with spans, colors and compound drawables, resolving color, string and
 * drawable resource ids through a Context. setClickableText turns one substring of a string
 * resource into an underlined, colored link whose tap opens the app settings through
 * GeneralUtility. updateAvailableSlots builds an "available / total label" line, coloring the
 * available part and making both numbers bold and larger. The other functions set the text color,
 * swap compound drawables or tint them, and updateState ties the text and start-drawable color to
 * an enabled flag.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

fun TextView.setClickableText(
    @StringRes fullTextResId: Int,
    @StringRes clickablePartResId: Int,
    @ColorRes colorResId: Int,
    context: Context
) {
    val fullText = context.getString(fullTextResId)
    val clickablePart = context.getString(clickablePartResId)

    val spannableString = SpannableString(fullText)

    // The link color is resolved from colorResId each time the span is drawn, after the default
    // link styling from super, and underlining is forced on.
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(context, colorResId)
        }

        override fun onClick(widget: View) {
            GeneralUtility.openAppSettings(context)
        }
    }

    // Only the first occurrence is linked, and if the clickable part is not found the text is
    // shown without a span; e.g. "Enable location in settings" with part "settings" gives start 19
    // and end 27.
    val startIndex = fullText.indexOf(clickablePart)
    val endIndex = startIndex + clickablePart.length
    if (startIndex != -1) {
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannableString
    // LinkMovementMethod is what routes taps to the ClickableSpan's onClick, and the transparent
    // highlight hides the pressed-link background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

fun TextView.changeColor(
    @ColorRes newColor: Int
) {
    this.setTextColor(ContextCompat.getColor(context, newColor))
}

fun TextView.updateState(isEnabled: Boolean) {
    val color = ContextCompat.getColor(
        context,
        if (isEnabled) R.color.main else R.color.neutrals_400
    )

    setTextColor(color)

    // Index 0 of the relative drawables is the start drawable, the only one tinted; re-setting it
    // with null for the others clears any end, top or bottom drawable, and with no start drawable
    // only the text color changes.
    val drawable = compoundDrawablesRelative[0]
    drawable?.let {
        DrawableCompat.setTint(it, color)
        setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
    }
}

/**
 * One color is applied to every compound drawable for all states through a tint list.
 */
fun TextView.changeDrawableColor(@ColorRes newColor: Int) {
    TextViewCompat.setCompoundDrawableTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, newColor))
    )
}

/**
 * A 0 id leaves that side empty; the arguments are passed on in the platform's start, top, end,
 * bottom order.
 */
fun TextView.changeDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.updateAvailableSlots(
    availableSlots: Int,
    totalSlots: Int,
    colorResId: String? = null,
    @ColorRes availabilityStatusBg: Int,
) {
    // A non-null colorResId is parsed as a color string such as "#RRGGBB", and Color.parseColor
    // throws IllegalArgumentException if it cannot be parsed; otherwise the color resource is
    // used.
    val availableColor =
        if (colorResId != null) Color.parseColor(colorResId)
        else ContextCompat.getColor(context, availabilityStatusBg)
    val text = "$availableSlots / $totalSlots ${context.getString(R.string.total_slots_available)}"
    val spannableText = SpannableString(text)

    // With 5 available and 20 total, the text is "5 / 20 label": the first number starts at 0, the
    // slash is at 2, and the total spans 4 to 6.
    val firstNumberStart = text.indexOf(availableSlots.toString())

    // The total count is looked up after the slash so an equal available count isn't matched instead
    val secondNumberStart = text.indexOf(totalSlots.toString(), text.indexOf('/'))
    val secondNumberEnd = secondNumberStart + totalSlots.toString().length

    // The color span ends just before the slash, so only the available count and its trailing
    // space are colored.
    spannableText.setSpan(
        ForegroundColorSpan(availableColor),
        0,
        text.indexOf('/'),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableText.setSpan(
        StyleSpan(Typeface.BOLD),
        firstNumberStart,
        secondNumberEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The second argument true makes 14 a dp size, not pixels.
    spannableText.setSpan(
        AbsoluteSizeSpan(14, true),
        firstNumberStart,
        secondNumberEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannableText
}
