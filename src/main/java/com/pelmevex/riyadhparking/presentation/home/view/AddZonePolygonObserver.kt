/*
 * Draws the zone outline on the home map for each emitted zone, building a polygon from its points
 * and colour resources and keeping the handle on the fragment.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions

class AddZonePolygonObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.addZonePolygon.collect {

            // Removing the previous polygon first means only one outline is ever drawn; on the
            // first emission the handle is null and nothing is removed.
            fragment.zonePolygon?.remove()

            val polygonOptions: PolygonOptions = PolygonOptions()

            it.zoneArea.forEach {
                polygonOptions.add(LatLng(it.lat, it.lng))
            }

            polygonOptions.strokeColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    it.polygonStrokeColor
                )
            )

            polygonOptions.fillColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    it.polygonFillColor
                )
            )
            fragment.zonePolygon = fragment.mMap.addPolygon(polygonOptions)
        }
    }

}
