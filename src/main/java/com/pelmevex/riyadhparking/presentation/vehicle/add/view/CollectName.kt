/*
 * Writes each name emitted by the view model into the name field, replacing its current text.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.collectName() {
    viewModel.name.collect {
        binding.etName.setText(it)
    }
}
