/*
 * Opens the system content picker, limited to images, on each view model request.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectPickImageRequests() {
    viewModel.launchPickImage.collect {
        pickImageLauncher.launch("image/*")
    }
}
