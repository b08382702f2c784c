package com.pelmevex.riyadhparking.presentation.common.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

/** Height of the activity's display in pixels. */
fun Activity.getHeight(): Int = resources.displayMetrics.heightPixels

/**
 * Keeps the content above the navigation bar by giving it a bottom margin of the bar's height.
 */
fun Activity.adjustBottomMarginBasedOnNavigation() {
    val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: return
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = bottom }
        insets
    }
    ViewCompat.requestApplyInsets(content)
}

/** A one-button dialog that must be answered. */
fun Activity.showConfirmationDialog(
    title: String,
    message: String,
    positiveButtonName: String,
    onSubmitClick: () -> Unit
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButtonName) { _, _ -> onSubmitClick() }
        .show()
}

/** A confirm / cancel dialog; dismissing it counts as cancel. */
fun Activity.showConfirmationDialog(
    message: String,
    supportMessage: String,
    confirmButtonName: String,
    cancelButtonName: String,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(message)
        .setMessage(supportMessage)
        .setPositiveButton(confirmButtonName) { _, _ -> confirmAction() }
        .setNegativeButton(cancelButtonName) { _, _ -> cancelAction() }
        .setOnCancelListener { cancelAction() }
        .show()
}
