/*
 * Calls the disable extension on the nearest-zones list each time the flow emits; the Unit value
 * is only a signal.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import kotlinx.coroutines.flow.FlowCollector

class NearestZonesDisableCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        homeFragment.binding.rvNearestZones.disable()
    }

}
