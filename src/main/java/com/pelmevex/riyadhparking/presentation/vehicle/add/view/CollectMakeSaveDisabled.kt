/*
 * Disables the save button each time makeSaveDisabled emits, whatever value arrives.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.collectMakeSaveDisabled(){
    viewModel.makeSaveDisabled.collect {
        binding.btnSave.isEnabled = false
    }
}
