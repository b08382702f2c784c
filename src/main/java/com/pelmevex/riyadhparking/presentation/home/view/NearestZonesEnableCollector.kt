/*
 * Calls the enable extension on the nearest-zones list on each Unit emission, as the counterpart
 * of NearestZonesDisableCollector.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import kotlinx.coroutines.flow.FlowCollector

class NearestZonesEnableCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        homeFragment.binding.rvNearestZones.enable()
    }
}
