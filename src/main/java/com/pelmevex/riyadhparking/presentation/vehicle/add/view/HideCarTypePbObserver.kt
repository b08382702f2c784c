/*
 * Hides the car-type progress bar on every hideCarTypePb emission and ignores the emitted value
 * itself.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone

class HideCarTypePbObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.hideCarTypePb.collect { activity.binding.pbCarType.gone() }
    }
}
