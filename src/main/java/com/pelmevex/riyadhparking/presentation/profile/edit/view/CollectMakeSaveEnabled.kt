/*
 * Sends each makeSaveEnabled event to a MakeSaveEnabledCollector bound to this activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

suspend fun EditProfileActivity.collectMakeSaveEnabled() {
    viewModel.makeSaveEnabled.collect(MakeSaveEnabledCollector(this))
}
