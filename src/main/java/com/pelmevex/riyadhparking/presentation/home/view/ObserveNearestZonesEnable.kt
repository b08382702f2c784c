/*
 * Routes enableNearestZones signals to NearestZonesEnableCollector, suspending until the flow
 * completes or is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeNearestZonesEnable() {
    viewModel.enableNearestZones.collect(NearestZonesEnableCollector(this))
}
