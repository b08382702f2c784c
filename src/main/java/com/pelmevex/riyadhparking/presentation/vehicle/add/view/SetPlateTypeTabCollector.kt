/*
 * Selects the plate-type tab at each emitted index; an out-of-range index yields a null tab, so
 * nothing changes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import kotlinx.coroutines.flow.FlowCollector

internal class SetPlateTypeTabCollector(
    private val activity: AddVehicleActivity,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.layoutTabs.layoutTabsPlateType.getTabAt(value)?.select()
    }

}
