/*
 * Shows each image URI emitted by setImageUri in the vehicle image view.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.collectSetImageUri(){
    viewModel.setImageUri.collect {
        binding.ivVehicle.setImageURI(it)
    }
}
