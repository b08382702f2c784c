/*
 * Feeds each Zone from the view model into the collector that fills the details layout.
 */
package com.pelmevex.riyadhparking.presentation.home.view

internal class ObserveZoneDetails(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.zoneDetails.collect(ZoneDetailsCollector(fragment))
    }
}
