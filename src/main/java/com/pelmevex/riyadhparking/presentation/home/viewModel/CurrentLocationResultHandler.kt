/*
 * When a location is known, it is stored and nearest zones are loaded around it; with a null
 * location, nearest zones are requested without coordinates.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.location.Location
import com.google.android.gms.maps.model.LatLng

internal fun handleCurrentLocationResult(
    model: HomeViewModel,
    location: Location?
) {
    if (location != null) {
        model._currentLatLng = LatLng(location.latitude, location.longitude)
        model.getNearestZones(model._currentLatLng!!)
    } else {
        model.getNearestZones()
    }
}
