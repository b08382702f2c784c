/*
 * Hides the update-image group on each hideUpdateImage emission, suspending while it collects.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectHideUpdateImage() {
    viewModel.hideUpdateImage.collect(HideUpdateImageCollector(this))
}
