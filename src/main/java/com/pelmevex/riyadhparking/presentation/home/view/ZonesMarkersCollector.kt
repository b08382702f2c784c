/*
 * Adds one map marker per zone in each emitted list, using the zone's coordinates and icon, and
 * records it in markersMap by zone id.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import kotlinx.coroutines.flow.FlowCollector

class ZonesMarkersCollector(
    private val fragment: HomeFragment
) : FlowCollector<List<Zone>> {
    override suspend fun emit(value: List<Zone>) {
        value.forEach { zone ->
            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(zone.lat, zone.lng))
            markerOptions.icon(BitmapDescriptorFactory.fromResource(zone.mapIcon))
            val marker = fragment.mMap.addMarker(markerOptions)
            // The zone id tag links the marker back to its zone.
            marker?.tag = zone.id
            // A repeated id overwrites the earlier entry, and a null marker from addMarker is
            // stored too.
            fragment.markersMap[zone.id] = marker
        }
    }
}
