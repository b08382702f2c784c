/*
 * Feeds showCurrentLocationButton into CurrentLocationButtonCollector; collect does not return
 * while the flow is active.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeCurrentLocationButton() {
    viewModel.showCurrentLocationButton.collect(CurrentLocationButtonCollector(this))
}
