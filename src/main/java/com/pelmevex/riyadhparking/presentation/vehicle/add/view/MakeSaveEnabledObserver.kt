/*
 * Enables the save button whenever the view model's makeSaveEnabled flow emits; emitted values are
 * never read.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable

class MakeSaveEnabledObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.makeSaveEnabled.collect { activity.binding.btnSave.enable() }
    }
}
