/*
 * Opens the car-type bottom sheet on every navigateToCarTypes emission, using the activity's
 * support fragment manager.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.carTypes.view.CarTypesFragment

class NavigateToCarTypesObserver(private val activity: AddVehicleActivity) {
    suspend fun observe() {
        activity.viewModel.navigateToCarTypes.collect {
            // Each emission builds a new fragment instance and shows it under the tag
            // CarTypesFragment.
            CarTypesFragment.newInstance()
                .show(activity.supportFragmentManager, "CarTypesFragment")
        }
    }
}
