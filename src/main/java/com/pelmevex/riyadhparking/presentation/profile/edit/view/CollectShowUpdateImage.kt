/*
 * Makes the update-image group visible on each showUpdateImage emission, suspending while it
 * collects.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectShowUpdateImage() {
    viewModel.showUpdateImage.collect(ShowUpdateImageCollector(this))
}
