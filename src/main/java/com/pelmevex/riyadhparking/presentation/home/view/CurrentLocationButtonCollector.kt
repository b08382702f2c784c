/*
 * Reacts to each Unit emission by calling the visible extension on the fragment's current-location
 * button; the value itself carries no data.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationButtonCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        homeFragment.binding.btnCurrentLocation.visible()
    }
}
