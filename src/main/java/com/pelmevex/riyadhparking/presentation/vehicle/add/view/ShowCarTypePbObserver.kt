/*
 * Shows the car-type progress bar on every showCarTypePb emission; HideCarTypePbObserver hides it
 * again when hideCarTypePb emits.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

class ShowCarTypePbObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.showCarTypePb.collect { activity.binding.pbCarType.visible() }
    }
}
