package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    private var _currentLatLng: LatLng? = null
    /**
     * These flows have no replay or buffer, so emit suspends until a collector takes the value and
     * nothing is kept for later subscribers.
     */
    private val _updateMapZoom: MutableSharedFlow<Pair<LatLng, Float>> = MutableSharedFlow()
    val updateMapZoom: SharedFlow<Pair<LatLng, Float>> = _updateMapZoom

    //Initial Zones Setup
    private fun checkCurrentLocationAvailability(context: Context): Job = viewModelScope.launch {
        // Without location permission, or with location turned off, nearest zones are still
        // fetched, so the list never depends on having a position.
        if (!checkLocationPermissionsIsGranted(context)) {
            //Permission not granted
            getNearestZones()

        } else if (!checkLocationIsEnabled(context)) {
            //Location is not enabled
            getNearestZones()
            // The error is emitted only after the nearest-zones request, so the list load is not
            // held up by the message.
            errorStringIdFlow.emit(R.string.msg_location_not_enabled)
        } else
            _getCurrentLocation.emit(Unit)
    }

    private fun checkLocationPermissionsIsGranted(context: Context): Boolean {
        // Both coarse and fine location must be granted; either one missing counts as not granted.
        return GeneralUtility.checkPermissionIsGranted(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
                && GeneralUtility.checkPermissionIsGranted(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun checkLocationIsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either GPS or the network provider is enough to treat location as enabled.
        return (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    fun handleOnCurrentLocationClick(): Job = viewModelScope.launch {
        // Does nothing until a current position is known; once it is, the map zooms to level 16 on
        // it.
        _currentLatLng?.let {
            _updateMapZoom.emit(it to 16f)
        }
    }

    private val _initiateMapZoom: MutableSharedFlow<LatLngBounds> = MutableSharedFlow()

    private fun setupInitialCurrentLocation(): Job = viewModelScope.launch {
        // Needs at least one zone loaded; an empty _zones list throws here before any zoom is
        // emitted.
        val defaultZoneLatLng = LatLng(_zones[0].lat, _zones[0].lng)
        val boundsBuilder = LatLngBounds.builder()
        // With no current location the bounds span _defaultLatLng and the first zone; otherwise
        // they span the user's position and the first zone, and the marker and location button are
        // shown too.
        if (_currentLatLng == null) {
            boundsBuilder
                .include(_defaultLatLng)
                .include(defaultZoneLatLng)

            _initiateMapZoom.emit(boundsBuilder.build())

        } else {
            _currentLatLng?.let {
                boundsBuilder
                    .include(it)
                    .include(defaultZoneLatLng)

                _initiateMapZoom.emit(boundsBuilder.build())
                _setCurrentLocationMarker.emit(it)
                _showCurrentLocationButton.emit(Unit)
            }
        }
    }

    //Nearest Zones
    private val _showNearestZones: MutableSharedFlow<Unit> = MutableSharedFlow()
    fun handleOnNearestScrollStateChanged(state: Int, position: Int): Job = viewModelScope.launch {
        nearestScrollStateChanged(state, position, this@HomeViewModel)
    }

    //Zone Details Sheet change state
    private var _zoneDetailsSheetState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * The new state is stored even when nothing else reacts to it.
     */
    fun handleOnZoneDetailsSheetStateChanged(newState: Int): Job = viewModelScope.launch {
        _zoneDetailsSheetState = newState

        // While the search field has focus the sheet state is still recorded above, but no bottom
        // nav, nearest-zones list or active booking is re-shown.
        if (_isSearchedFocused) {
            // nothing is restored while the search field has focus
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HIDDEN
        ) {
            _showBottomNav.emit(Unit)
            // The nearest-zones list comes back only when there are zones to show.
            if (this@HomeViewModel._nearestZones.isNotEmpty())
                _showNearestZones.emit(Unit)
            // The active booking comes back only once one has been set, since reading an unset
            // lateinit value would throw.
            if (this@HomeViewModel::_activeBooking.isInitialized)
                _showActiveBooking.emit(Unit)
        }
    }

    //Zone Details Sheet buttons
    private var _selectedZone: Zone? = null

    private val _zoneDetails: MutableSharedFlow<Zone> = MutableSharedFlow()
    val zoneDetails: SharedFlow<Zone> = _zoneDetails

    private val _expandZoneDetails: MutableSharedFlow<Unit> = MutableSharedFlow()
    val expandZoneDetails: SharedFlow<Unit> = _expandZoneDetails

    private val _collapseZoneDetails: MutableSharedFlow<Unit> = MutableSharedFlow()
    val collapseZoneDetails: SharedFlow<Unit> = _collapseZoneDetails

    private val _hideBottomNav: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hideBottomNav: SharedFlow<Unit> = _hideBottomNav

    private val _showBottomNav: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showBottomNav: SharedFlow<Unit> = _showBottomNav

    private val _expandWorkingHours: MutableSharedFlow<Unit> = MutableSharedFlow()
    val expandWorkingHours: SharedFlow<Unit> = _expandWorkingHours

    private val _collapseWorkingHours: MutableSharedFlow<Unit> = MutableSharedFlow()
    val collapseWorkingHours: SharedFlow<Unit> = _collapseWorkingHours

    fun handleOnCallSupportClick(): Job = viewModelScope.launch {
        // Does nothing when no zone is selected.
        _selectedZone?.let {
            _navigateToCall.emit(it.supportNumber)
        }
    }

    private val _navigateToCall: MutableSharedFlow<String> = MutableSharedFlow()
    val navigateToCall: SharedFlow<String> = _navigateToCall

    private val _navigateToDirections: MutableSharedFlow<Pair<Double, Double>> = MutableSharedFlow()
    val navigateToDirections: SharedFlow<Pair<Double, Double>> = _navigateToDirections

    private val _enableFavouriteBtn: MutableSharedFlow<Unit> = MutableSharedFlow()
    val enableFavouriteBtn: SharedFlow<Unit> = _enableFavouriteBtn

    private val _disableFavouriteBtn: MutableSharedFlow<Unit> = MutableSharedFlow()
    val disableFavouriteBtn: SharedFlow<Unit> = _disableFavouriteBtn

    private val _hideFavouriteBtn: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hideFavouriteBtn: SharedFlow<Unit> = _hideFavouriteBtn

    private val _setFavouriteIcon: MutableSharedFlow<Int> = MutableSharedFlow()
    val setFavouriteIcon: SharedFlow<Int> = _setFavouriteIcon

    //Bottom Section
    private val _showActiveBooking: MutableSharedFlow<Unit> = MutableSharedFlow()
}
