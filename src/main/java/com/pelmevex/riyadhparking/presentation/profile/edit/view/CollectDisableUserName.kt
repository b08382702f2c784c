/*
 * Sends each disableUserName event to a DisableUserNameCollector bound to this activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

suspend fun EditProfileActivity.collectDisableUserName() {
    viewModel.disableUserName.collect(DisableUserNameCollector(this))
}
