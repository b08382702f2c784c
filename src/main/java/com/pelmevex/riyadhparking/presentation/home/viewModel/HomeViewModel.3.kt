package com.pelmevex.riyadhparking.presentation.home.viewModel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.usecase.GetNearestZonesUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val getNearestZonesUseCase: GetNearestZonesUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase
) : BaseViewModel() {

    private var _activeBooking: Ticket? = null

    internal var _zones: List<Zone> = emptyList()

    internal var _searchedZones: MutableList<Zone> = mutableListOf()

    private var _lastSearchedZones: MutableList<Zone> = mutableListOf()
    private var _lastSearchZoneIds: List<String> = emptyList()
    private lateinit var _defaultLatLng: LatLng

    /**
     * Without an argument this reads the lateinit _defaultLatLng, so it must be assigned before
     * such a call or Kotlin throws UninitializedPropertyAccessException.
     */
    fun getNearestZones(latLng: LatLng = _defaultLatLng) {
        getNearestZonesUseCase(latLng.latitude, latLng.longitude).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    _zones = result.data
                    // _isLogin holds the last value from the login flag flow and stays false until
                    // that flow emits, so favourites are extracted only once a true flag has
                    // arrived.
                    if (_isLogin)
                        extractFavouriteZones()

                    checkActiveBooking()
                    getScannerTooltipFlag()
                }

                is Result.Error -> {
                    // Progress is hidden here on failure, and the scanner tooltip flag is still
                    // requested so the tooltip does not depend on zones loading.
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                    getScannerTooltipFlag()
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private fun handleZonesResult() = viewModelScope.launch {
        // Keeps only zones whose id is in the last search ids, in the order of _zones; the sort
        // below sets the final order.
        _lastSearchedZones = _zones.filter { _lastSearchZoneIds.contains(it.id) }.toMutableList()
        _searchedZones.addAll(_lastSearchedZones)
        sortSearchList()
        _user?.let { checkIsNafathUser(it.isNafathUser) }

        _zonesFlow.emit(_zones)
        _setupInitialSearchAdapter.emit(Pair(_searchedZones, _isLogin))

        // A null _activeBooking means no active booking; only then, and only with zones, are the
        // nearest zones prepared.
        if (_activeBooking == null) {
            if (_zones.isNotEmpty()) {
                setupInitialCurrentLocation()
                prepareNearestZones()
            }
        } else {
            // With an active booking the map gets a padding of 250 and the nearest zones step is
            // skipped.
            _updateMapPadding.emit(250)
            setupInitialCurrentLocation()
        }
    }

    private fun getNotificationsCounter() {
        viewModelScope.launch {
            // Comparing with false leaves out notifications whose isRead is null.
            val counter = getNotificationsUseCase.execute().filter { it.isRead == false }.size
            // More than nine unread notifications are shown as "+9"
            if (counter == 0) {
                _hideNotificationCounter.emit(Unit)
            } else if (counter > 9)
                _showNotificationCounter.emit("+9")
            else
                _showNotificationCounter.emit(counter.toString())
        }
    }

    private var _user: User? = null
    private fun getUser() {
        getUserUseCase().onEach { user ->
            _user = user
        }.launchIn(viewModelScope)
    }

    private var _isLogin: Boolean = false
    private fun getLoginFlag() {
        getLoginFlagUseCase().onEach {
            _isLogin = it

            // Only a false flag acts here; a later true flag does not show the button again.
            if (!_isLogin) {
                _hideFavouriteBtn.emit(Unit)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * These lateinit flows must be assigned before anything emits to or collects them, or the
     * access throws.
     */
    private lateinit var _zonesFlow: MutableSharedFlow<List<Zone>>
    lateinit var zonesFlow: SharedFlow<List<Zone>>
        private set

    lateinit var navigateToBookingSpot: SharedFlow<Zone>
        private set

    lateinit var showNafathPopup: SharedFlow<Unit>
        private set

    private lateinit var _showNotificationCounter: MutableSharedFlow<String>
    lateinit var showNotificationCounter: SharedFlow<String>
        private set

    private lateinit var _hideNotificationCounter: MutableSharedFlow<Unit>
    lateinit var hideNotificationCounter: SharedFlow<Unit>
        private set

    lateinit var setMapDarkMode: SharedFlow<Unit>
        private set

    lateinit var updateMapZoom: SharedFlow<Pair<LatLng, Float>>
        private set

    lateinit var initiateMapZoom: SharedFlow<LatLngBounds>
        private set

    lateinit var updateMarkerIcon: SharedFlow<Pair<String, Int>>
        private set

    lateinit var addZonePolygon: SharedFlow<Zone>
        private set

    private lateinit var _updateMapPadding: MutableSharedFlow<Int>
    lateinit var updateMapPadding: SharedFlow<Int>
        private set

    private lateinit var _setupInitialSearchAdapter: MutableSharedFlow<Pair<List<Zone>, Boolean>>

    private lateinit var _hideFavouriteBtn: MutableSharedFlow<Unit>

}
