/*
 * Animates the home map camera to each emitted target, where the pair holds the centre coordinate
 * first and the zoom level second.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

class MapZoomCollector(private val fragment: HomeFragment) : FlowCollector<Pair<LatLng, Float>> {
    override suspend fun emit(value: Pair<LatLng, Float>) {
        fragment.mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                value.first,
                value.second
            )
        )
    }
}
