/*
 * Places a map marker with the current-location arrow icon on the fragment's mMap at each LatLng
 * the flow emits.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelmevex.riyadhparking.R
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationMarkerCollector(
    private val homeFragment: HomeFragment
) : FlowCollector<LatLng> {

    override suspend fun emit(value: LatLng) {
        // The options are built fresh for every emission, with the position taken from the emitted
        // value and the icon from the arrow drawable.
        val marker = MarkerOptions().apply {
            this.position(value)
            this.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_arrow))
        }

        homeFragment.mMap.addMarker(marker)
    }
}
