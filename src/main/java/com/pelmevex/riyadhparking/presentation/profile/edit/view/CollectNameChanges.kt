/*
 * Writes each name the view model emits into the name field.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

internal suspend fun EditProfileActivity.collectNameChanges() {
    viewModel.name.collect {
        binding.etName.setText(it)
    }
}
