package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetZoneRadiusUseCase
import com.pelmevex.riyadhparking.domain.search.usecase.GetLastSearchUseCase
import com.pelmevex.riyadhparking.domain.search.usecase.SaveLastSearchUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeViewModel(
    private val getZoneRadiusUseCase: GetZoneRadiusUseCase,
    private val getLastSearchUseCase: GetLastSearchUseCase,
    private val saveLastSearchUseCase: SaveLastSearchUseCase
) : BaseViewModel() {

    /**
     * Stays 0 until the radius use case emits a value.
     */
    private var _zoneRadius = 0

    lateinit var _zones: MutableList<Zone>
    lateinit var _searchedZones: MutableList<Zone>
    private lateinit var _lastSearchedZones: MutableList<Zone>
    private lateinit var _lastSearchZoneIds: MutableList<String>
    private var _selectedZone: Zone? = null

    lateinit var _nearestZones: MutableList<Zone>

    val _updateSearchAdapter = MutableSharedFlow<List<Zone>>()
    private val _setupInitialNearestAdapter = MutableSharedFlow<Pair<List<Zone>, Boolean>>()
    val setupInitialNearestAdapter: SharedFlow<Pair<List<Zone>, Boolean>> =
        _setupInitialNearestAdapter.asSharedFlow()

    lateinit var updateNearestAdapter: SharedFlow<List<Zone>>
        private set

    lateinit var hideNearestZones: SharedFlow<Unit>
        private set

    private val _showNearestZones = MutableSharedFlow<Unit>()
    val showNearestZones: SharedFlow<Unit> = _showNearestZones.asSharedFlow()

    val _navigateToBookingSpot = MutableSharedFlow<Zone>()

    lateinit var getCurrentLocation: SharedFlow<Unit>
        private set
    lateinit var setCurrentLocationMarker: SharedFlow<LatLng>
        private set
    lateinit var showCurrentLocationButton: SharedFlow<Unit>
        private set

    lateinit var enableNearestZones: SharedFlow<Unit>
        private set
    lateinit var disableNearestZones: SharedFlow<Unit>
        private set

    private val _showLastSearchTitle = MutableSharedFlow<Unit>()
    private val _updateMapPadding = MutableSharedFlow<Int>()

    private var _isLogin = false

    fun showLastSearch() = viewModelScope.launch {
        _showLastSearchTitle.emit(Unit)
        _searchedZones.clear()
        _searchedZones.addAll(_lastSearchedZones)
        sortSearchList()
        _updateSearchAdapter.emit(_searchedZones)
    }

    private fun getLastSearch() {
        getLastSearchUseCase()
            .onEach {
                _lastSearchZoneIds = it.toMutableList()
            }.launchIn(viewModelScope)
    }

    /**
     * Moves the selected zone to the front of both the zone list and the id list, removing any
     * earlier copy first so each zone appears once. The full id list is saved even when no zone is
     * selected.
     */
    private fun saveLastSearch() {
        _selectedZone?.let {
            _lastSearchedZones.remove(it)
            _lastSearchedZones.add(0, it)

            _lastSearchZoneIds.remove(it.id)
            _lastSearchZoneIds.add(0, it.id)
        }
        saveLastSearchUseCase(_lastSearchZoneIds)
            .onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces _searchedZones with a new list, so a list reference taken before this call no
     * longer reflects later changes.
     */
    fun sortSearchList() {
        // Favourites come first, but only for logged-in users
        _searchedZones = _searchedZones.sortedWith(compareByDescending<Zone> {
            if (_isLogin) it.isFavourite else false
        }.thenBy { it.distance }).toMutableList()
    }

    private fun getZoneRadius() {
        getZoneRadiusUseCase().onEach {
            _zoneRadius = it
        }.launchIn(viewModelScope)
    }

    fun handleCurrentLocationResult(location: Location) = viewModelScope.launch {
        handleLocationUpdate(location)
    }

    /**
     * Takes at most 8 zones whose distance is within the radius, in the order of _zones. Until
     * getZoneRadius has delivered a value the radius is 0, so only zones at distance 0 or less
     * qualify.
     */
    private fun prepareNearestZones() = viewModelScope.launch {
        _nearestZones =
            _zones.filter { it.distance <= _zoneRadius }
                .take(8).toMutableList()

        // With no nearby zones the adapter is never set up and the panel is not shown; only the
        // map padding shrinks to 100.
        if (_nearestZones.isEmpty()) {
            _updateMapPadding.emit(100)
            return@launch
        }

        _setupInitialNearestAdapter.emit(Pair(_nearestZones, _isLogin))
        _showNearestZones.emit(Unit)
        _updateMapPadding.emit(200)
    }

    /**
     * The index must be valid for the current _nearestZones, otherwise indexing throws inside the
     * coroutine.
     */
    fun handleOnNearestSelectClick(index: Int) = viewModelScope.launch {
        _navigateToBookingSpot.emit(_nearestZones[index])
    }

    fun handleOnNearestFavouriteClick(index: Int) = viewModelScope.launch {
        // The zone is remembered before the favourite call, so later steps can tell which zone was
        // changed.
        _selectedZone = _nearestZones[index]

        val hashMap = hashMapOf<String, Any>()
        hashMap["siteId"] = _nearestZones[index].id

        if (_nearestZones[index].isFavourite)
            deleteUserFavourite(hashMap, false)
        else
            addUserFavourite(hashMap, false)
    }
}
