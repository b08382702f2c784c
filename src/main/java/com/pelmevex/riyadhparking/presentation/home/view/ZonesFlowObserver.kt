/*
 * Suspends while passing each zone list from zonesFlow to a ZonesMarkersCollector that draws map
 * markers.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class ZonesFlowObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.zonesFlow.collect(
            ZonesMarkersCollector(fragment)
        )
    }
}
