/*
 * Hands each resetNoneSaudiPlateNumber emission to a ResetNoneSaudiPlateNumberCollector bound to
 * the same activity.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

class ResetNoneSaudiPlateNumberObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.resetNoneSaudiPlateNumber.collect(ResetNoneSaudiPlateNumberCollector(activity))
    }
}
