/*
 * For each emitted pair, sets the icon of the marker keyed by the first value to the second
 * value's resource; unknown keys are skipped.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.gms.maps.model.BitmapDescriptorFactory

class UpdateMarkerIconObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.updateMarkerIcon.collect {
            fragment.markersMap[it.first]?.setIcon(BitmapDescriptorFactory.fromResource(it.second))
        }
    }
}
