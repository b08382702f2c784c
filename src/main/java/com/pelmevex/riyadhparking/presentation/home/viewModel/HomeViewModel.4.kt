package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the home map state and sends one-shot UI events through shared flows.
 */
class HomeViewModel : BaseViewModel() {
    private var _currentLatLng: LatLng? = null
    /**
     * Starts hidden; the sheet state decides whether opening details must also hide the rest of
     * the UI.
     */
    private var _zoneDetailsSheetState: Int = BottomSheetBehavior.STATE_HIDDEN
    private var _zones: List<Zone> = emptyList()
    private var _nearestZones: List<Zone> = emptyList()
    private var _selectedZone: Zone? = null
    private var _activeBooking: Ticket? = null
    /**
     * Default map centre used when the current location is unknown.
     */
    private val _defaultLatLng: LatLng = LatLng(24.713552, 46.675296)
    /**
     * Every event flow has replay 0, so an emit with no active collector is lost; the screen must
     * be collecting before these functions run.
     */
    private val _setMapDarkMode: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0)
    private val _updateMapZoom: MutableSharedFlow<Pair<LatLng, Float>> = MutableSharedFlow(replay = 0)
    private val _updateMarkerIcon: MutableSharedFlow<Pair<String, Int>> = MutableSharedFlow(replay = 0)
    private val _addZonePolygon: MutableSharedFlow<Zone> = MutableSharedFlow(replay = 0)
    private val _hideNearestZones: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0)
    private val _zoneDetails: MutableSharedFlow<Zone> = MutableSharedFlow(replay = 0)
    private val _expandZoneDetails: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0)
    private val _hideBottomNav: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0)
    private val _hideActiveBooking: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0)

    // Search and UI events observed by the home screen
    val setAppIcon: SharedFlow<Int> = MutableSharedFlow()
    val setSearchBackground: SharedFlow<Int> = MutableSharedFlow()
    val setSearchHint: SharedFlow<Int> = MutableSharedFlow()
    val showClearSearch: SharedFlow<Unit> = MutableSharedFlow()
    val hideClearSearch: SharedFlow<Unit> = MutableSharedFlow()
    val resetSearchText: SharedFlow<Unit> = MutableSharedFlow()
    val removeSearchFocus: SharedFlow<Unit> = MutableSharedFlow()
    val showSearchZones: SharedFlow<Unit> = MutableSharedFlow()
    val hideSearchZones: SharedFlow<Unit> = MutableSharedFlow()
    val showSearchBg: SharedFlow<Unit> = MutableSharedFlow()
    val hideSearchBg: SharedFlow<Unit> = MutableSharedFlow()
    val showSearchNoResult: SharedFlow<Unit> = MutableSharedFlow()
    val hideSearchNoResult: SharedFlow<Unit> = MutableSharedFlow()
    val showLastSearchTitle: SharedFlow<Unit> = MutableSharedFlow()
    val hideLastSearchTitle: SharedFlow<Unit> = MutableSharedFlow()

    // ================== Public Functions ================== //
    fun handleOnMapReady(context: Context) = viewModelScope.launch {
        checkCurrentLocationAvailability(context)
    }

    fun handleMapStyle() = viewModelScope.launch {
        _setMapDarkMode.emit(Unit)
    }

    /**
     * Called when a zone marker on the map is clicked.
     * Resets the icon of the previously selected marker, selects the zone
     * matching the marker tag and opens its details.
     */
    fun handleOnMarkerClick(tag: String) = viewModelScope.launch {
        // Change the old selected marker icon (from mapSelectedIcon to mapIcon)
        _selectedZone?.let { zone ->
            _updateMarkerIcon.emit(Pair(zone.id, zone.mapIcon))
        }

        // Get the new selected zone by the clicked marker tag (zone id)
        _selectedZone = _zones.firstOrNull { it.id == tag }

        // A 50 ms delay is passed so the map zoom and marker change run after the details sheet
        // has begun opening.
        openZoneDetails(50)
    }

    /**
     * Falls back to the current location, or to the fixed default point when no location is known,
     * always at zoom 16.
     */
    fun handleWhenInitialMapZoomFailed() = viewModelScope.launch {
        _currentLatLng?.let {
            _updateMapZoom.emit(Pair(it, 16f))
        } ?: _updateMapZoom.emit(Pair(_defaultLatLng, 16f))
    }

    // ================== Private Functions ================== //
    private fun openZoneDetails(delay: Long = 0) = viewModelScope.launch {
        // Does nothing when no zone matches the clicked tag, yet the old marker icon has already
        // been reset by then.
        val zone = _selectedZone ?: return@launch

        // Emit the event
        _zoneDetails.emit(zone)

        // When the sheet is already expanded the rest of the UI is already hidden
        if (_zoneDetailsSheetState != BottomSheetBehavior.STATE_EXPANDED) {
            _expandZoneDetails.emit(Unit)

            _hideBottomNav.emit(Unit)

            // Hide events are sent only when there is something shown to hide: nearest zones
            // present or a booking active.
            if (_nearestZones.isNotEmpty()) {
                _hideNearestZones.emit(Unit)
            }

            if (_activeBooking != null) {
                _hideActiveBooking.emit(Unit)
            }
        }

        // Waits before zooming so the sheet can start expanding and the other panels hide first;
        // with delay 0 the zoom follows the sheet events at once.
        delay(delay)

        // Update map view
        _updateMapZoom.emit(Pair(LatLng(zone.lat, zone.lng), 18f))

        // Change the selected marker icon (from mapIcon to mapIconSelected)
        _updateMarkerIcon.emit(Pair(zone.id, zone.mapIconSelected))

        // Add the zone polygon to the map
        _addZonePolygon.emit(zone)
    }

}
