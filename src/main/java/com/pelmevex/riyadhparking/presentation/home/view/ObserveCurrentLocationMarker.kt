/*
 * Routes setCurrentLocationMarker emissions to CurrentLocationMarkerCollector and returns only
 * when that flow completes.
 */
package com.pelmevex.riyadhparking.presentation.home.view

suspend fun HomeFragment.observeCurrentLocationMarker() {
    viewModel.setCurrentLocationMarker.collect(CurrentLocationMarkerCollector(this))
}
