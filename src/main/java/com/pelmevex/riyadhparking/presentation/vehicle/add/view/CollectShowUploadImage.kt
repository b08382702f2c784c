/*
 * Makes the upload-new-image layout visible each time showUploadImage emits, using the shared
 * visible extension from the common extensions package.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

internal suspend fun AddVehicleActivity.collectShowUploadImage() {
    viewModel.showUploadImage.collect {
        binding.layoutUploadNewImage.visible()
    }
}
