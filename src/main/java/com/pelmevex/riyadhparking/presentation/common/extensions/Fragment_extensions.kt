/*
 * Fragment helpers for toasts and hiding the keyboard. Both toast overloads check one shared
 * file-level switch, which setToastEnabled turns on or off.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * One flag for the whole process, and it starts enabled. Any Context can flip it through
 * setToastEnabled.
 */
private var showToast = true

fun Fragment.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    if (showToast) Toast.makeText(context, text, duration).show()
}

fun Fragment.toast(text: Int, duration: Int = Toast.LENGTH_SHORT) {
    if (showToast) Toast.makeText(context, text, duration).show()
}

fun Fragment.hideKeyboard() {
    // Does nothing until the fragment has a view. Otherwise it hands that view to the activity's
    // hideKeyboard.
    view?.let { activity?.hideKeyboard(it) }
}

fun Context.setToastEnabled(enabled: Boolean) {
    showToast = enabled
}
