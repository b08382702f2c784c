/*
 * Opens the plate type picker from the add vehicle screen whenever that screen's navigation flow
 * fires, using the sheet's "add_vehicle" key.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.plateTypes.view.PlateTypesFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission opens a new plate-type bottom sheet tagged "add_vehicle"; the emitted value
 * carries no data.
 */
internal class NavigateToPlateTypesCollector(private val activity: AddVehicleActivity) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        PlateTypesFragment.newInstance("add_vehicle").show(activity.supportFragmentManager, "PlateTypesFragment")
    }
}
