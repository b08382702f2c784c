package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.collectLaunchPickImage(){
    viewModel.launchPickImage.collect {
        // The MIME filter restricts the picker to image content of any subtype.
        pickImageLauncher.launch("image/*")
    }
}
