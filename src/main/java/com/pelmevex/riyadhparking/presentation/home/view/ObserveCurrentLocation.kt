/*
 * Feeds getCurrentLocation into a CurrentLocationCollector and suspends until the flow ends or the
 * coroutine is cancelled.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeCurrentLocation() {
    viewModel.getCurrentLocation.collect(CurrentLocationCollector(this))
}
