/*
 * Zooms the map to a nearest-zones row once scrolling stops with that row fully visible. The last
 * handled position is kept, so the same row is not zoomed onto twice.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants

internal suspend fun handleOnNearestScrollStateChanged(
    model: HomeViewModel,
    newState: Int,
    lastCompletelyVisibleItemPosition: Int
) {
    // Returns early while scrolling is still under way, when no row is fully visible
    // (NO_POSITION), or when the settled row is the one already handled.
    if (
        newState != RecyclerView.SCROLL_STATE_IDLE ||
        lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION ||
        lastCompletelyVisibleItemPosition == model._nearestLastCompletelyVisibleItemPosition
    ) {
        return
    }
    // Stored before emitting; this index must lie within `_nearestZones`.
    model._nearestLastCompletelyVisibleItemPosition = lastCompletelyVisibleItemPosition
    // Zoom the map onto the zone that just settled into view
    model._updateMapZoom.emit(
        Pair(
            LatLng(
                model._nearestZones[model._nearestLastCompletelyVisibleItemPosition].lat,
                model._nearestZones[model._nearestLastCompletelyVisibleItemPosition].lng
            ), GenConstants.MAP_ZOOM_DETAILS
        )
    )
}
