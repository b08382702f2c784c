/*
 * Makes the upload-new-image layout visible on each view model signal, ignoring the emitted value.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun EditProfileActivity.collectUploadImageVisibility() {
    viewModel.showUploadImage.collect {
        binding.layoutUploadNewImage.visible()
    }
}
