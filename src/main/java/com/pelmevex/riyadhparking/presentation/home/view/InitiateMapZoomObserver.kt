/*
 * Animates the map camera to fit each emitted bounds and reports any failure back to the view
 * model.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.gms.maps.CameraUpdateFactory

class InitiateMapZoomObserver(private val fragment: HomeFragment) {


    suspend fun observe() {
        fragment.viewModel.initiateMapZoom.collect {
            try {
                // Converts 130 dp to pixels, so a density of 3.0 gives 390 px.
                val padding = (130 * fragment.resources.displayMetrics.density).toInt()
                fragment.mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(it, padding))

            } catch (e: Exception) {
                fragment.viewModel.handleWhenInitialMapZoomFailed()
            }
        }
    }
}
