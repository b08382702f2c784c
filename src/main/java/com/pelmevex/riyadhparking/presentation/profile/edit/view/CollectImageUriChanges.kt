/*
 * Shows each image URI the view model emits in the profile image view.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectImageUriChanges() {
    viewModel.setImageUri.collect {
        binding.ivProfile.setImageURI(it)
    }
}
