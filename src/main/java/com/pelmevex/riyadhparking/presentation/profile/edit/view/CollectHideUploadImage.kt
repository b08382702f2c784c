/*
 * Hides the upload-new-image layout on each hideUploadImage emission, suspending while it
 * collects.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectHideUploadImage() {
    viewModel.hideUploadImage.collect(HideUploadImageCollector(this))
}
