/*
 * Sends each hideKeyboard event to a HideKeyboardCollector bound to this activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

suspend fun EditProfileActivity.collectHideKeyboard() {
    viewModel.hideKeyboard.collect(HideKeyboardCollector(this))
}
