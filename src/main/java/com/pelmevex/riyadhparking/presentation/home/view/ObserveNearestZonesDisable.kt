/*
 * Routes disableNearestZones signals to NearestZonesDisableCollector; a later observer in the same
 * coroutine waits for this flow to end.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeNearestZonesDisable() {
    viewModel.disableNearestZones.collect(NearestZonesDisableCollector(this))
}
