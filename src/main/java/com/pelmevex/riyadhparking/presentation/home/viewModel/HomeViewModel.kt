/*
 * Drives the home map screen: it loads zones, the active booking and user settings through the
 * injected use cases, and turns them into one-shot UI events that the view collects from the
 * public shared flows. Zone loading starts from handleOnMapReady, which checks location permission
 * and providers; getNearestZones then stores the zones and checkActiveBooking loads the user's or
 * the guest's booking. Every booking result except loading ends in handleZonesResult, which
 * publishes the zones, the search list, the map bounds and the nearest zones. The mutable zone
 * lists and the selected zone are state shared with the search, favourite and details handlers,
 * which read and change them in place. The sheet state and search focus decide which panels each
 * handler hides or restores.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.homePopup.model.PopupInfo
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetZoneRadiusUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.favourites.usecase.AddFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.favourites.usecase.DeleteFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.homePopup.usecase.GetHomePopupUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetShowNafathFlagUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.HideNafathFlagUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetGuestBookingsUseCase
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetMyBookingsUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.GetScannerTooltipFlagUseCase
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.SaveScannerTooltipFlagUseCase
import com.pelmevex.riyadhparking.domain.search.usecase.GetLastSearchUseCase
import com.pelmevex.riyadhparking.domain.search.usecase.SaveLastSearchUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.usecase.GetNearestZonesUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt creates this with every use case injected. Each flow-returning use case is collected in
 * viewModelScope, so all collections and launched coroutines here end when that scope is
 * cancelled.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val getNearestZonesUseCase: GetNearestZonesUseCase,
    private val getHomePopupUseCase: GetHomePopupUseCase,
    private val getScannerTooltipUseCase: GetScannerTooltipFlagUseCase,
    private val saveScannerTooltipFlagUseCase: SaveScannerTooltipFlagUseCase,
    private val hideNafathFlagUseCase: HideNafathFlagUseCase,
    private val getShowNafathFlagUseCase: GetShowNafathFlagUseCase,
    private val addFavouriteZoneUseCase: AddFavouriteZoneUseCase,
    private val deleteFavouriteZoneUseCase: DeleteFavouriteZoneUseCase,
    private val getMyBookingsUseCase: GetMyBookingsUseCase,
    private val getGuestBookingsUseCase: GetGuestBookingsUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val getZoneRadiusUseCase: GetZoneRadiusUseCase,
    private val getLastSearchUseCase: GetLastSearchUseCase,
    private val saveLastSearchUseCase: SaveLastSearchUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase
): BaseViewModel() {
    /**
     * These lists are mutated in place. Callers outside this package only receive values through
     * the flows, never these references; the handlers beside this class read the internal ones.
     */
    internal var _zones: List<Zone> = ArrayList()
    /**
     * Rows of the search list. handleZonesResult appends the recent zones to it and showLastSearch
     * replaces its contents. sortSearchList swaps in a new sorted list, so a list already emitted
     * to the view keeps its old order.
     */
    internal var _searchedZones: MutableList<Zone> = ArrayList()
    /**
     * Recent zones rebuilt from _lastSearchZoneIds against _zones; saveLastSearch moves the picked
     * zone to its front.
     */
    private var _lastSearchedZones: MutableList<Zone> = ArrayList()
    /**
     * Filled only by prepareNearestZones. While it is empty, the show and hide logic never shows
     * the nearest panel.
     */
    internal var _nearestZones: MutableList<Zone> = ArrayList()
    /**
     * Built by extractFavouriteZones, only for logged-in users, and then edited by
     * updateFavouriteFlag; favourite-list clicks index into it directly.
     */
    private var _favouriteZones: MutableList<Zone> = ArrayList()

    /**
     * Set asynchronously from getUserUseCase. checkActiveBooking reads it to choose between user
     * and guest bookings, so the guest path runs if it is still null at that moment.
     */
    private var _user: User? = null
    /**
     * Starts false and is updated by getLoginFlag. Until the first value arrives, sorting,
     * favourite extraction and the Nafath check treat the user as logged out.
     */
    private var _isLogin = false
    /**
     * A null _activeBooking means no active booking.
     */
    private var _activeBooking: Ticket? = null
    /**
     * Zone whose details and highlighted marker are shown. The marker, search and favourite click
     * handlers first restore this zone's normal icon. The details buttons do nothing while it is
     * null.
     */
    private var _selectedZone: Zone? = null
    /**
     * Mirrors the search field's focus; while it is true, sheet state changes restore no panels,
     * so the search overlay stays on top.
     */
    private var _isSearchedFocused = false
    /**
     * Null means no position is known yet, so readers must handle that case.
     */
    internal var _currentLatLng: LatLng? = null
    /**
     * Fallback position used for the zone request, the initial map bounds and the fallback zoom
     * whenever no current position is known.
     */
    private val _defaultLatLng = LatLng(24.69549356696843, 46.680638959963375)

    /**
     * Every event stream here but the favourite button's hide uses the default MutableSharedFlow
     * settings: no replay and no buffer. An emit suspends until every current collector has taken the value. A value emitted
     * while nothing is collecting is lost. The view must therefore be collecting before it can
     * rely on any of these events, and a late subscriber never sees earlier ones.
     */
    private val _zonesFlow = MutableSharedFlow<List<Zone>>()
    val zonesFlow = _zonesFlow.asSharedFlow()

    /**
     * Shared by the nearest-list select, the details select and the handlers outside this class.
     */
    internal val _navigateToBookingSpot = MutableSharedFlow<Zone>()
    val navigateToBookingSpot = _navigateToBookingSpot.asSharedFlow()

    private val _showNafathPopup = MutableSharedFlow<Unit>()
    val showNafathPopup = _showNafathPopup.asSharedFlow()

    private val _showNotificationCounter = MutableSharedFlow<String>()
    val showNotificationCounter = _showNotificationCounter.asSharedFlow()

    private val _hideNotificationCounter = MutableSharedFlow<Unit>()
    val hideNotificationCounter = _hideNotificationCounter.asSharedFlow()

    //Map
    private val _setMapDarkMode = MutableSharedFlow<Unit>()
    val setMapDarkMode = _setMapDarkMode.asSharedFlow()

    /**
     * Pairs a target position with a zoom level; used for opening details, the location button and
     * the initial zoom fallback.
     */
    internal val _updateMapZoom = MutableSharedFlow<Pair<LatLng, Float>>()
    val updateMapZoom = _updateMapZoom.asSharedFlow()

    private val _initiateMapZoom = MutableSharedFlow<LatLngBounds>()
    val initiateMapZoom = _initiateMapZoom.asSharedFlow()

    /**
     * Pairs a zone id with an icon value taken from that zone's mapIcon or mapIconSelected.
     */
    private val _updateMarkerIcon = MutableSharedFlow<Pair<String, Int>>()
    val updateMarkerIcon = _updateMarkerIcon.asSharedFlow()

    private val _addZonePolygon = MutableSharedFlow<Zone>()
    val addZonePolygon = _addZonePolygon.asSharedFlow()

    /**
     * This class sends 100, 200 or 250, depending on whether nothing, the nearest list or the
     * booking card takes space at the bottom.
     */
    private val _updateMapPadding = MutableSharedFlow<Int>()
    val updateMapPadding = _updateMapPadding.asSharedFlow()

    //Search UI
    private val _setAppIcon = MutableSharedFlow<Int>()
    val setAppIcon = _setAppIcon.asSharedFlow()

    private val _setSearchBackground = MutableSharedFlow<Int>()
    val setSearchBackground = _setSearchBackground.asSharedFlow()

    private val _setSearchHint = MutableSharedFlow<Int>()
    val setSearchHint = _setSearchHint.asSharedFlow()

    private val _showClearSearch = MutableSharedFlow<Unit>()
    val showClearSearch = _showClearSearch.asSharedFlow()

    private val _hideClearSearch = MutableSharedFlow<Unit>()
    val hideClearSearch = _hideClearSearch.asSharedFlow()

    internal val _resetSearchText = MutableSharedFlow<Unit>()
    val resetSearchText = _resetSearchText.asSharedFlow()

    internal val _removeSearchFocus = MutableSharedFlow<Unit>()
    val removeSearchFocus = _removeSearchFocus.asSharedFlow()

    internal val _showSearchZones = MutableSharedFlow<Unit>()
    val showSearchZones = _showSearchZones.asSharedFlow()

    internal val _hideSearchZones = MutableSharedFlow<Unit>()
    val hideSearchZones = _hideSearchZones.asSharedFlow()

    private val _showSearchBg = MutableSharedFlow<Unit>()
    val showSearchBg = _showSearchBg.asSharedFlow()

    private val _hideSearchBg = MutableSharedFlow<Unit>()
    val hideSearchBg = _hideSearchBg.asSharedFlow()

    internal val _showSearchNoResult = MutableSharedFlow<Unit>()
    val showSearchNoResult = _showSearchNoResult.asSharedFlow()

    internal val _hideSearchNoResult = MutableSharedFlow<Unit>()
    val hideSearchNoResult = _hideSearchNoResult.asSharedFlow()

    private val _showLastSearchTitle = MutableSharedFlow<Unit>()
    val showLastSearchTitle = _showLastSearchTitle.asSharedFlow()

    internal val _hideLastSearchTitle = MutableSharedFlow<Unit>()
    val hideLastSearchTitle = _hideLastSearchTitle.asSharedFlow()

    private val _setupInitialSearchAdapter = MutableSharedFlow<Pair<List<Zone>, Boolean>>()
    val setupInitialSearchAdapter = _setupInitialSearchAdapter.asSharedFlow()
    /**
     * Later refreshes of the search list, after the initial adapter event has already carried the
     * login flag.
     */
    internal val _updateSearchAdapter = MutableSharedFlow<List<Zone>>()
    val updateSearchAdapter = _updateSearchAdapter.asSharedFlow()
    /**
     * Ids of recently picked search results, newest first after saveLastSearch. This is the form
     * that is loaded and saved; the zone objects are rebuilt from it.
     */
    private var _lastSearchZoneIds: MutableList<String> = ArrayList()

    //Nearest Zones
    /**
     * The Boolean (the login flag) travels with the list so the screen gets both in one emission
     * when it sets up the adapter.
     */
    private val _setupInitialNearestAdapter = MutableSharedFlow<Pair<List<Zone>, Boolean>>()
    val setupInitialNearestAdapter = _setupInitialNearestAdapter.asSharedFlow()

    private val _updateNearestAdapter = MutableSharedFlow<List<Zone>>()
    val updateNearestAdapter = _updateNearestAdapter.asSharedFlow()

    private val _hideNearestZones = MutableSharedFlow<Unit>()
    val hideNearestZones = _hideNearestZones.asSharedFlow()

    private val _showNearestZones = MutableSharedFlow<Unit>()
    val showNearestZones = _showNearestZones.asSharedFlow()

    private val _getCurrentLocation = MutableSharedFlow<Unit>()
    val getCurrentLocation = _getCurrentLocation.asSharedFlow()

    private val _setCurrentLocationMarker = MutableSharedFlow<LatLng>()
    val setCurrentLocationMarker = _setCurrentLocationMarker.asSharedFlow()

    private val _showCurrentLocationButton = MutableSharedFlow<Unit>()
    val showCurrentLocationButton = _showCurrentLocationButton.asSharedFlow()

    internal val _enableNearestZones = MutableSharedFlow<Unit>()
    val enableNearestZones = _enableNearestZones.asSharedFlow()

    internal val _disableNearestZones = MutableSharedFlow<Unit>()
    val disableNearestZones = _disableNearestZones.asSharedFlow()
    /**
     * Upper bound on a zone's distance for the nearest list, compared with Zone.distance as is. It
     * keeps the GenConstants default until getZoneRadius delivers a value.
     */
    private var _zoneRadius = GenConstants.DEFAULT_ZONE_RADIUS
    /**
     * Starts at -1, a value no list index takes, and is left to the nearest-list scroll handler to
     * update.
     */
    internal var _nearestLastCompletelyVisibleItemPosition = -1

    //Zone Details
    /**
     * Starts hidden; the sheet state decides whether opening details must also hide the rest of
     * the UI. Every comparison uses the Int values BottomSheetBehavior reports.
     */
    private var _zoneDetailsSheetState: Int = BottomSheetBehavior.STATE_HIDDEN
    private val _zoneDetails = MutableSharedFlow<Zone>()
    val zoneDetails = _zoneDetails.asSharedFlow()
    private val _expandZoneDetails = MutableSharedFlow<Unit>()
    val expandZoneDetails = _expandZoneDetails.asSharedFlow()
    private val _collapseZoneDetails = MutableSharedFlow<Unit>()
    val collapseZoneDetails = _collapseZoneDetails.asSharedFlow()
    private val _hideBottomNav = MutableSharedFlow<Unit>()
    val hideBottomNav = _hideBottomNav.asSharedFlow()
    private val _showBottomNav = MutableSharedFlow<Unit>()
    val showBottomNav = _showBottomNav.asSharedFlow()
    internal val _expandWorkingHours = MutableSharedFlow<Unit>()
    val expandWorkingHours = _expandWorkingHours.asSharedFlow()
    internal val _collapseWorkingHours = MutableSharedFlow<Unit>()
    val collapseWorkingHours = _collapseWorkingHours.asSharedFlow()
    private val _navigateToCall = MutableSharedFlow<String>()
    val navigateToCall = _navigateToCall.asSharedFlow()
    private val _navigateToDirections = MutableSharedFlow<Pair<Double, Double>>()
    val navigateToDirections = _navigateToDirections.asSharedFlow()
    /**
     * Enable, disable and hide are three separate events. Hiding is distinct from disabling the
     * button; the hide replays, as the login flag sends it from init, before the view collects.
     */
    internal val _enableFavouriteBtn = MutableSharedFlow<Unit>()
    val enableFavouriteBtn = _enableFavouriteBtn.asSharedFlow()
    internal val _disableFavouriteBtn = MutableSharedFlow<Unit>()
    val disableFavouriteBtn = _disableFavouriteBtn.asSharedFlow()
    private val _hideFavouriteBtn = MutableSharedFlow<Unit>(replay = 1)
    val hideFavouriteBtn = _hideFavouriteBtn.asSharedFlow()
    internal val _setFavouriteIcon = MutableSharedFlow<Int>()
    val setFavouriteIcon = _setFavouriteIcon.asSharedFlow()

    //Favourite Zones
    private val _setupInitialFavouriteAdapter = MutableSharedFlow<List<Zone>>()
    val setupInitialFavouriteAdapter = _setupInitialFavouriteAdapter.asSharedFlow()

    private val _updateFavouriteAdapter = MutableSharedFlow<List<Zone>>()
    val updateFavouriteAdapter = _updateFavouriteAdapter.asSharedFlow()

    private val _showFavouriteZones = MutableSharedFlow<Unit>()
    val showFavouriteZones = _showFavouriteZones.asSharedFlow()

    //Active Booking
    private val _showActiveBooking = MutableSharedFlow<Unit>()
    val showActiveBooking = _showActiveBooking.asSharedFlow()

    private val _hideActiveBooking = MutableSharedFlow<Unit>()
    val hideActiveBooking = _hideActiveBooking.asSharedFlow()

    private val _showLockNotification = MutableSharedFlow<Ticket>()
    val showLockNotification = _showLockNotification.asSharedFlow()

    private val _setActiveZoneName = MutableSharedFlow<String>()
    val setActiveZoneName = _setActiveZoneName.asSharedFlow()

    private val _setActivePlateNumber = MutableSharedFlow<String>()
    val setActivePlateNumber = _setActivePlateNumber.asSharedFlow()

    private val _setActiveVehicleName = MutableSharedFlow<String>()
    val setActiveVehicleName = _setActiveVehicleName.asSharedFlow()

    private val _hideActiveVehicleName = MutableSharedFlow<Unit>()
    val hideActiveVehicleName = _hideActiveVehicleName.asSharedFlow()

    /**
     * Emits the vehicle type, not image data; resolving its drawable is left to the view. Null
     * stands for an unknown type.
     */
    private val _setActiveVehicleImageKey = MutableSharedFlow<CarTypeEnum?>()
    val setActiveVehicleImageKey = _setActiveVehicleImageKey.asSharedFlow()

    private val _setActiveExpireTime = MutableSharedFlow<String>()
    val setActiveExpireTime = _setActiveExpireTime.asSharedFlow()

    private val _setActiveTicketNo = MutableSharedFlow<String>()
    val setActiveTicketNo = _setActiveTicketNo.asSharedFlow()

    /**
     * Three Strings in one emission (current, start and end time) keep the values a timer starts
     * from consistent with each other.
     */
    private val _startActiveTimer = MutableSharedFlow<Triple<String, String, String>>()
    val startActiveTimer = _startActiveTimer.asSharedFlow()

    private val _navigateToBookingDetails = MutableSharedFlow<String>()
    val navigateToBookingDetails = _navigateToBookingDetails.asSharedFlow()

    private val _showHomePopup = MutableSharedFlow<PopupInfo>()
    val showHomePopup = _showHomePopup.asSharedFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Any flow or field
     * these calls touch synchronously must therefore be declared above this block, so it stands
     * after every declaration.
     */
    init {
        // Each call starts a collection or coroutine and returns at once, so their results arrive
        // in no fixed order. Zone loading waits for handleOnMapReady.
        getUser()
        getLoginFlag()
        getFirebaseToken()
        getZoneRadius()
        getLastSearch()
        getNotificationsCounter()
    }

    /**
     * Requests zones around the given point, which defaults to _defaultLatLng. Success does not
     * hide the progress indicator here; the booking lookup started by checkActiveBooking does
     * that. On error no zones are published, because only the booking lookup leads to
     * handleZonesResult.
     */
    fun getNearestZones(latLng: LatLng = _defaultLatLng) {
        getNearestZonesUseCase(latLng.latitude, latLng.longitude).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    // Stored before checkActiveBooking so that handleZonesResult, reached at the
                    // end of the booking lookup, works on this list.
                    _zones = result.data
                    if (_isLogin)
                        // _isLogin is read as it stands when the result arrives; if it is not yet
                        // true, no favourite section is set up.
                        extractFavouriteZones()

                    checkActiveBooking()
                    // Runs on both success and error, so the first-run popup check does not depend
                    // on the zones loading.
                    getScannerTooltipFlag()
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                    getScannerTooltipFlag()
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Final step of loading, run once the booking lookup has finished with any result. It resolves
     * recent searches, publishes the zones and the initial search list, and runs the Nafath check.
     * Then it either frames the map and builds the nearest list when there is no booking, or sets
     * padding 250 for the booking card and skips the nearest list.
     */
    private fun handleZonesResult() = viewModelScope.launch {
        // filter keeps the order of _zones, not the saved id order, and drops ids that match no
        // zone; sortSearchList reorders the result anyway.
        _lastSearchedZones = _zones.filter { _lastSearchZoneIds.contains(it.id) }.toMutableList()
        // Appends to whatever _searchedZones already holds rather than replacing it.
        _searchedZones.addAll(_lastSearchedZones)
        sortSearchList()
        // Skipped while _user is still null.
        _user?.let { checkIsNafathUser(it.isNafathUser) }

        _zonesFlow.emit(_zones)
        _setupInitialSearchAdapter.emit(Pair(_searchedZones, _isLogin))

        if (_activeBooking == null) {
            // setupInitialCurrentLocation reads _zones[0], so both calls to it are guarded by a
            // non-empty list.
            if (_zones.isNotEmpty()) {
                setupInitialCurrentLocation()
                prepareNearestZones()
            }
        } else {
            _updateMapPadding.emit(250)
            if (_zones.isNotEmpty()) setupInitialCurrentLocation()
        }
    }

    /**
     * Counts only items whose isRead equals false and shows or hides the badge: 0 hides it and 4
     * shows "4". It runs once from init, so later reads are not reflected by this call.
     */
    private fun getNotificationsCounter() {
        viewModelScope.launch {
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

    private fun getUser() {
        getUserUseCase().onEach { user ->
            _user = user
        }.launchIn(viewModelScope)
    }

    /**
     * Keeps _isLogin current for the whole scope. A logged-out value also sends the replayed hide
     * event for the favourite button; a later switch to logged in emits nothing here.
     */
    private fun getLoginFlag() {
        getLoginFlagUseCase().onEach {
            _isLogin = it

            if (!_isLogin) {
                _hideFavouriteBtn.emit(Unit)
            }
        }.launchIn(viewModelScope)
    }

    // ================== Public Functions ================== //
    fun handleOnMapReady(context: Context) = viewModelScope.launch {
        // Zone loading starts here, so nothing is fetched until the map reports ready.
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

        // Passes a 50 ms delay, which openZoneDetails applies after the sheet events and before
        // zooming. If the tag matched no zone, _selectedZone is now null and openZoneDetails
        // returns without emitting.
        openZoneDetails(50)
    }

    /**
     * Fallback for when the bounds-based zoom cannot be applied: it centres on the current
     * position, or on _defaultLatLng when none is known, at the normal zoom.
     */
    fun handleWhenInitialMapZoomFailed() = viewModelScope.launch {
        _currentLatLng?.let {
            _updateMapZoom.emit(Pair(it, GenConstants.MAP_ZOOM_NORMAL))
        } ?: _updateMapZoom.emit(Pair(_defaultLatLng, GenConstants.MAP_ZOOM_NORMAL))
    }

    // ================== Private Functions ================== //
    private fun openZoneDetails(delay: Long = 0) = viewModelScope.launch {
        // Reads _selectedZone when the coroutine runs, so the caller must set it first.
        // delay(delay) below calls the coroutine delay function with this parameter in
        // milliseconds.
        val zone = _selectedZone ?: return@launch

        // Emit the event
        _zoneDetails.emit(zone)

        // When the sheet is already expanded the rest of the UI is already hidden
        if (_zoneDetailsSheetState != BottomSheetBehavior.STATE_EXPANDED) {
            // Each panel is hidden only if it can be on screen: the nearest list when it has
            // zones, and the booking card when one is active.
            _expandZoneDetails.emit(Unit)

            _hideBottomNav.emit(Unit)

            if (_nearestZones.isNotEmpty()) {
                _hideNearestZones.emit(Unit)
            }

            if (_activeBooking != null) {
                _hideActiveBooking.emit(Unit)
            }
        }

        // Gives the sheet a pause before the camera moves; with the default 0, the map updates at
        // once.
        delay(delay)

        // Update map view
        _updateMapZoom.emit(Pair(LatLng(zone.lat, zone.lng), GenConstants.MAP_ZOOM_DETAILS))

        // Change the selected marker icon (from mapIcon to mapIconSelected)
        _updateMarkerIcon.emit(Pair(zone.id, zone.mapIconSelected))

        // Add the zone polygon to the map
        _addZonePolygon.emit(zone)
    }

    /**
     * Handles when the search focus changes
     */
    fun handleOnSearchFocusChange(hasFocus: Boolean) = viewModelScope.launch {
        // Stored before any emit, because handleOnZoneDetailsSheetStateChanged checks it to avoid
        // restoring panels under the search overlay.
        _isSearchedFocused = hasFocus
        if (hasFocus) {
            _setSearchBackground.emit(R.drawable.bg_home_search_focused)
            _setAppIcon.emit(R.drawable.ic_home_search)
            _setSearchHint.emit(R.string.empty_value)
            _showClearSearch.emit(Unit)
            _showSearchZones.emit(Unit)
            _showSearchBg.emit(Unit)

            // Only one of the booking card and the nearest list is hidden, and the booking card
            // takes precedence; the blur branch restores the same one.
            if (_activeBooking != null) _hideActiveBooking.emit(Unit)
            else if (_nearestZones.isNotEmpty()) _hideNearestZones.emit(Unit)

            _hideBottomNav.emit(Unit)
            // An expanded details sheet is collapsed so the results are not covered; a collapsed
            // or hidden sheet is left as it is.
            if (_zoneDetailsSheetState == BottomSheetBehavior.STATE_EXPANDED)
                _collapseZoneDetails.emit(Unit)
            // showLastSearch launches its own coroutine and is not awaited; it replaces the search
            // rows with the recent zones.
            showLastSearch()

        } else {
            // Reverses each change the focused branch made. The details sheet is not expanded
            // again.
            _setAppIcon.emit(R.drawable.ic_home_app_logo)
            _setSearchBackground.emit(R.drawable.bg_home_search)
            _setSearchHint.emit(R.string.search_parking_zone)
            _hideClearSearch.emit(Unit)
            _hideSearchZones.emit(Unit)
            _hideSearchBg.emit(Unit)
            _hideLastSearchTitle.emit(Unit)

            if (_activeBooking != null) _showActiveBooking.emit(Unit)
            else if (_nearestZones.isNotEmpty()) _showNearestZones.emit(Unit)

            _showBottomNav.emit(Unit)
        }
    }

    /**
     * Setup the on click clear search image view
     */
    fun handleOnClearSearchClick(
        searchText: String
    ) = viewModelScope.launch {
        // Delegates to the top-level handler that takes this view model, which reads the internal
        // search fields; the text is passed through unchanged.
        handleOnClearSearchClick(this@HomeViewModel, searchText)
    }

    /**
     * Handles when user change search keyword
     */
    fun handleOnSearchTextChanged(
        key: String
    ) = viewModelScope.launch {
        // searchTextChanged runs inside this coroutine with the raw key.
        searchTextChanged(key)
    }

    /**
     * Restores the previous zone's marker icon, selects the clicked search result
     * and opens its details
     */
    fun handleSearchItemClick(index: Int) = viewModelScope.launch {
        val selectedZone = _selectedZone
        selectedZone?.let {
            _updateMarkerIcon.emit(Pair(it.id, it.mapIcon))
        }
        // index is a position in _searchedZones as last sorted; an index outside that list throws.
        _selectedZone = _searchedZones[index]
        _resetSearchText.emit(Unit)
        _removeSearchFocus.emit(Unit)
        // Called after _selectedZone is set, because saveLastSearch moves that zone to the front
        // of the recent lists.
        saveLastSearch()
        // Waits 100 ms after asking the view to reset the text and drop focus, then opens details
        // with no further delay.
        delay(100)
        openZoneDetails()
    }

    /**
     * Replaces the search rows with the recent zones and sorts them. They are sent as an update,
     * not as the initial adapter setup.
     */
    fun showLastSearch() = viewModelScope.launch {
        _showLastSearchTitle.emit(Unit)
        _searchedZones.clear()
        _searchedZones.addAll(_lastSearchedZones)
        sortSearchList()
        _updateSearchAdapter.emit(_searchedZones)
    }

    /**
     * Only the ids are kept here; handleZonesResult turns them into zones. Ids that arrive after
     * that call are not resolved until it runs again.
     */
    private fun getLastSearch() {
        getLastSearchUseCase()
            .onEach {
                _lastSearchZoneIds = it.toMutableList()
            }.launchIn(viewModelScope)
    }

    /**
     * Moves the selected zone to the front of both recent lists, and removing before inserting
     * keeps each entry once. For example, ids [a, b, c] become [b, a, c] when b is picked and [d,
     * a, b, c] when a new d is picked. The whole id list is then saved, and the values of the save
     * flow are ignored.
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
     * Reassigns _searchedZones to a new sorted copy instead of sorting in place.
     * compareByDescending on a Boolean puts true first, then distance ascends. Logged in,
     * favourite A at 5 and plain B at 1 give [A, B]; logged out, they give [B, A].
     */
    fun sortSearchList() {
        // Favourites come first, but only for logged-in users
        _searchedZones = _searchedZones.sortedWith(compareByDescending<Zone> {
            if (_isLogin) it.isFavourite else false
        }.thenBy { it.distance }).toMutableList()
    }

    /**
     * Each emitted radius replaces the default; prepareNearestZones uses whatever value is stored
     * when it runs.
     */
    private fun getZoneRadius() {
        getZoneRadiusUseCase().onEach {
            _zoneRadius = it
        }.launchIn(viewModelScope)
    }

    /**
     * Delegates to the top-level handler with this view model and the location, which may be null.
     */
    fun handleCurrentLocationResult(location: Location?) = viewModelScope.launch {
        handleCurrentLocationResult(this@HomeViewModel, location)
    }

    /**
     * Keeps zones within _zoneRadius, taking at most the first eight in _zones order with no
     * sorting here. For radius 500 and distances [200, 600, 450], the list is [200, 450]. An empty
     * result sets padding 100 and shows no panel. Otherwise the adapter gets the list with the
     * login flag, the panel is shown and the padding becomes 200.
     */
    private fun prepareNearestZones() = viewModelScope.launch {
        _nearestZones =
            _zones.filter { it.distance <= _zoneRadius }
                .take(8).toMutableList()

        if (_nearestZones.isEmpty()) {
            _updateMapPadding.emit(100)
            return@launch
        }

        _setupInitialNearestAdapter.emit(Pair(_nearestZones, _isLogin))
        _showNearestZones.emit(Unit)
        _updateMapPadding.emit(200)
    }

    fun handleOnNearestSelectClick(index: Int) = viewModelScope.launch {
        // index refers to _nearestZones; the zone goes straight to booking without changing
        // _selectedZone.
        _navigateToBookingSpot.emit(_nearestZones[index])
    }

    fun handleOnNearestFavouriteClick(index: Int) = viewModelScope.launch {
        // _selectedZone is set because updateFavouriteFlag acts on the selected zone, not on an
        // index. The map marker icon is not changed here.
        _selectedZone = _nearestZones[index]

        // siteId carries the zone id. The false argument tells the result handler that the call
        // came from the nearest list, not from the details sheet.
        val hashMap = hashMapOf<String, Any>()
        hashMap["siteId"] = _nearestZones[index].id

        // The zone's current isFavourite flag decides the toggle: a favourite is removed, and any
        // other zone is added.
        if (_nearestZones[index].isFavourite)
            deleteUserFavourite(hashMap, false)
        else
            addUserFavourite(hashMap, false)
    }

    //Initial Zones Setup
    private fun checkCurrentLocationAvailability(context: Context): Job = viewModelScope.launch {
        // Falls back to zones around _defaultLatLng when permissions or providers are missing.
        // Only when both are in place does it send getCurrentLocation, and in that branch no zones
        // are requested here.
        if (!checkLocationPermissionsIsGranted(context)) {
            //Permission not granted
            getNearestZones()

        } else if (!checkLocationIsEnabled(context)) {
            //Location is not enabled
            getNearestZones()
            // The error is emitted after the zone request has been started, so loading does not
            // wait on the message.
            errorStringIdFlow.emit(R.string.msg_location_not_enabled)
        } else
            _getCurrentLocation.emit(Unit)
    }

    private fun checkLocationPermissionsIsGranted(context: Context): Boolean {
        // Both coarse and fine location must be granted; if either one is missing, the check
        // fails.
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
        // Either the GPS or the network provider being on is enough.
        return (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * Does nothing until a current position is known.
     */
    fun handleOnCurrentLocationClick(): Job = viewModelScope.launch {
        _currentLatLng?.let {
            _updateMapZoom.emit(it to GenConstants.MAP_ZOOM_NORMAL)
        }
    }

    /**
     * Frames the map around the first zone and either the current position or _defaultLatLng, so
     * the initial camera holds both points. It requires a non-empty _zones, since _zones[0] is
     * read without a check.
     */
    private fun setupInitialCurrentLocation(): Job = viewModelScope.launch {
        val defaultZoneLatLng = LatLng(_zones[0].lat, _zones[0].lng)
        val boundsBuilder = LatLngBounds.builder()
        if (_currentLatLng == null) {
            boundsBuilder
                .include(_defaultLatLng)
                .include(defaultZoneLatLng)

            _initiateMapZoom.emit(boundsBuilder.build())

        } else {
            // Read again through let because _currentLatLng is a mutable var. The location marker
            // and button are shown only with a known position.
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
    fun handleOnNearestScrollStateChanged(state: Int, position: Int): Job = viewModelScope.launch {
        // Delegates with this view model so the handler can use the internal nearest-list fields.
        handleOnNearestScrollStateChanged(this@HomeViewModel, state, position)
    }

    //Zone Details Sheet change state
    fun handleOnZoneDetailsSheetStateChanged(newState: Int): Job = viewModelScope.launch {
        // Stored before any check, so openZoneDetails and the focus handler compare against the
        // latest reported state.
        _zoneDetailsSheetState = newState

        if (_isSearchedFocused) {
            // nothing is restored while the search field has focus
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HIDDEN
        ) {
            // Collapsed and hidden both count as closed: the bottom nav returns, and the nearest
            // list returns when it has zones. Other states, such as expanded, change nothing.
            _showBottomNav.emit(Unit)
            if (this@HomeViewModel._nearestZones.isNotEmpty())
                _showNearestZones.emit(Unit)
            // The active booking comes back only once one has been set.
            if (_activeBooking != null)
                _showActiveBooking.emit(Unit)
        }
    }

    //Zone Details Sheet buttons
    fun handleOnCallSupportClick(): Job = viewModelScope.launch {
        _selectedZone?.let {
            // Sends the selected zone's support number; with no selection nothing happens.
            _navigateToCall.emit(it.supportNumber)
        }
    }

    fun handleOnGetDirectionsClick() = viewModelScope.launch {
        // Sends the selected zone's lat and lng as a pair; with no selection there is no event.
        if (_selectedZone != null) _navigateToDirections.emit(
            Pair(
                _selectedZone!!.lat,
                _selectedZone!!.lng
            )
        )
    }

    fun handleOnDetailsSelectClick() = viewModelScope.launch {
        // Opens booking for the zone currently shown in the details sheet.
        if (_selectedZone != null) _navigateToBookingSpot.emit(_selectedZone!!)
    }

    fun handleOnWorkingHoursTitleClick(workingHoursVisibility: Int) = viewModelScope.launch {
        // Passes on the visibility value of the working-hours section as the view reports it.
        workingHoursTitleClick(workingHoursVisibility)
    }

    /**
     * Not wrapped in a coroutine, because add and delete start their own collections. The true
     * argument marks the request as coming from the details sheet.
     */
    fun handleOnFavouriteDetailsClick() {
        if (_selectedZone != null) {
            val hashMap = hashMapOf<String, Any>()
            hashMap["siteId"] = _selectedZone!!.id

            if (_selectedZone!!.isFavourite) {
                deleteUserFavourite(hashMap, true)
            } else {
                addUserFavourite(hashMap, true)
            }
        }
    }

    /**
     * The use case flow is collected in viewModelScope. Each emission goes to the add-result
     * handler together with the origin flag.
     */
    private fun addUserFavourite(hashMap: HashMap<String, Any>, isCallFromZoneDetails: Boolean) {
        addFavouriteZoneUseCase(hashMap).onEach {
            handleAddUserFavouriteResult(this@HomeViewModel, isCallFromZoneDetails, it)
        }.launchIn(viewModelScope)
    }

    /**
     * Same as the add path, with each emission passed to the delete-result handler.
     */
    private fun deleteUserFavourite(hashMap: HashMap<String, Any>, isCallFromZoneDetails: Boolean) {
        deleteFavouriteZoneUseCase(hashMap).onEach {
            handleDeleteUserFavouriteResult(this@HomeViewModel, isCallFromZoneDetails, it)
        }.launchIn(viewModelScope)
    }

    /**
     * Applies a favourite change to the selected zone and to the entries with its id in _zones and
     * _searchedZones. It then refreshes the favourite list, and the nearest list when that has
     * zones. Adding appends at the end of _favouriteZones; removing drops every entry with that
     * id. Without a selection it returns with no effect.
     */
    internal fun updateFavouriteFlag(isFavourite: Boolean) = viewModelScope.launch {
        val zone = _selectedZone ?: return@launch

        zone.isFavourite = isFavourite
        _zones.find { it.id == zone.id }?.isFavourite = isFavourite
        _searchedZones.find { it.id == zone.id }?.isFavourite = isFavourite

        if (isFavourite) _favouriteZones.add(zone)
        else _favouriteZones.removeIf { it.id == zone.id }

        _updateFavouriteAdapter.emit(_favouriteZones)

        if (_nearestZones.isNotEmpty()) {
            _nearestZones.find { it.id == zone.id }?.isFavourite = isFavourite
            _updateNearestAdapter.emit(_nearestZones)
        }
    }

    /**
     * Filters the current _zones, so it must run after they are stored. The favourite section is
     * shown before its adapter is set up.
     */
    private fun extractFavouriteZones() = viewModelScope.launch {
        _favouriteZones = _zones.filter { it.isFavourite }.toMutableList()
        _showFavouriteZones.emit(Unit)
        _setupInitialFavouriteAdapter.emit(_favouriteZones)
    }

    /**
     * Restores the previous marker's icon, selects the zone at index in _favouriteZones and opens
     * details with no delay.
     */
    fun handleFavouriteItemClick(index: Int) = viewModelScope.launch {
        if (_selectedZone != null) _updateMarkerIcon.emit(
            Pair(
                _selectedZone!!.id,
                _selectedZone!!.mapIcon
            )
        )

        _selectedZone = _favouriteZones[index]

        openZoneDetails()
    }

    fun handleScanCallback(bundle: Bundle) = viewModelScope.launch {
        scanCallback(bundle)
    }

    private fun checkActiveBooking() = viewModelScope.launch {

        // A user object selects the signed-in path; without one the guest path runs. Both paths
        // end in handleZonesResult.
        if (_user != null) getUserActiveBooking() else getGuestActiveBooking()
    }

    // Loads the signed-in user's active booking and publishes its details to the screen flows.
    private fun getUserActiveBooking() {
        // Loading emits nothing here; the progress started by getNearestZones is hidden on success
        // or error.
        getMyBookingsUseCase(true, _user!!.id).onEach {
            when (it) {
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)

                    // Zones are still published when the booking lookup fails, with no booking
                    // card.
                    handleZonesResult()
                }

                is Result.Loading -> Unit
                is Result.Success -> {

                    hideProgressFlow.emit(true)


                    val myBookings = it.data

                    // With no booking, _activeBooking stays null, so handleZonesResult takes the
                    // nearest-zones path.
                    if (myBookings.isEmpty()) {
                        handleZonesResult()
                        return@onEach
                    }

                    // Only the first booking in the list is treated as active.
                    _activeBooking = myBookings[0]

                    _activeBooking?.zone?.name?.let {
                        _setActiveZoneName.emit(it)
                    }
                    _activeBooking?.vehicle?.plateNumber?.let {
                        _setActivePlateNumber.emit(it)
                    }
                    _activeBooking?.vehicle?.name?.let {
                        // An empty vehicle name hides the name field; a null name sends neither
                        // event.
                        if (it.isEmpty())
                            _hideActiveVehicleName.emit(Unit)
                        else
                            _setActiveVehicleName.emit(it)
                    }

                    // Emitted even when null, so the view always receives a value for the vehicle
                    // image.
                    _setActiveVehicleImageKey.emit(_activeBooking?.vehicle?.vehicleTypeImageKey)

                    _activeBooking?.endTime?.let {
                        _setActiveExpireTime.emit(it)
                    }
                    _activeBooking?.ticketNumber?.let {
                        _setActiveTicketNo.emit(it)
                    }

                    if (_activeBooking?.startTime != null && _activeBooking?.endTime != null) {
                        // The booking's own current time is used first. A null or empty value
                        // falls back to GeneralUtility.getCurrentUtcDate().
                        val currentTime =
                            _activeBooking?.currentTime?.ifEmpty { GeneralUtility.getCurrentUtcDate() }
                                ?: GeneralUtility.getCurrentUtcDate()
                        // The timer starts only when a current time is available; the start and
                        // end times were checked just above.
                        if (currentTime != null)
                            _startActiveTimer.emit(
                                Triple(
                                    currentTime,
                                    _activeBooking?.startTime!!,
                                    _activeBooking?.endTime!!
                                )
                            )
                    }

                    // handleZonesResult runs last and sees _activeBooking set, so it applies
                    // padding 250 and skips the nearest list.
                    _showActiveBooking.emit(Unit)
                    _showLockNotification.emit(_activeBooking!!)
                    handleZonesResult()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same steps as getUserActiveBooking for a guest: the first booking becomes active, its fields
     * go to the card flows, and every success or error ends in handleZonesResult.
     */
    private fun getGuestActiveBooking() {
        getGuestBookingsUseCase(true).onEach {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> {
                    hideProgressFlow.emit(true)

                    val activeBookings = it.data
                    if (activeBookings.isEmpty()) {
                        handleZonesResult()
                        return@onEach
                    }

                    _activeBooking = activeBookings[0]
                    _activeBooking?.zone?.name?.let { name -> _setActiveZoneName.emit(name) }
                    _activeBooking?.vehicle?.plateNumber?.let { plateNumber ->
                        _setActivePlateNumber.emit(
                            plateNumber
                        )
                    }
                    _activeBooking?.vehicle?.name?.let { name ->
                        if (name.isEmpty()) _hideActiveVehicleName.emit(Unit)
                        else _setActiveVehicleName.emit(name)
                    }
                    _setActiveVehicleImageKey.emit(_activeBooking?.vehicle?.vehicleTypeImageKey)
                    _activeBooking?.endTime?.let { endTime -> _setActiveExpireTime.emit(endTime) }
                    _activeBooking?.ticketNumber?.let { ticketNo -> _setActiveTicketNo.emit(ticketNo) }

                    //start timer
                    val startTime = _activeBooking?.startTime
                    val endTime = _activeBooking?.endTime
                    if (startTime != null && endTime != null) {
                        // Uses the booking's current time unless it is null or empty, as the
                        // signed-in path does.
                        val currentTime = if (!_activeBooking?.currentTime.isNullOrEmpty()) {
                            _activeBooking?.currentTime
                        } else {
                            GeneralUtility.getCurrentUtcDate()
                        }
                        currentTime?.let {
                            _startActiveTimer.emit(
                                Triple(
                                    it,
                                    startTime,
                                    endTime
                                )
                            )
                        }
                    }

                    _showActiveBooking.emit(Unit)

                    _showLockNotification.emit(_activeBooking!!)

                    handleZonesResult()
                }

                is Result.Error -> {
                    // A failed lookup still publishes the zones.
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                    handleZonesResult()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the booking so that the other handlers stop showing the card. It then builds the
     * nearest list that handleZonesResult skipped while a booking was active, and shows the
     * location marker again if a position is known.
     */
    fun handleOnTimerFinished() = viewModelScope.launch {
        _activeBooking = null
        _hideActiveBooking.emit(Unit)
        prepareNearestZones()
        _currentLatLng?.let {
            _setCurrentLocationMarker.emit(it)
            _showCurrentLocationButton.emit(Unit)
        }
    }

    fun handleOnActiveBookingClick() = viewModelScope.launch {
        // The booking id is sent as the ticket id; with no booking there is no navigation.
        _activeBooking?.id?.let { ticketId ->
            _navigateToBookingDetails.emit(ticketId)
        }
    }

    private fun getFirebaseToken() {
        // Only errors are reported; loading and success are ignored.
        getFirebaseTokenUseCase().onEach { result ->
            when (result) {
                is Result.Loading -> { }
                is Result.Success -> { }
                is Result.Error -> {
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getScannerTooltipFlag() {
        // While the tooltip flag is not set yet, store it and load the home popup
        getScannerTooltipUseCase().onEach {
            if (!it) {
                saveScannerTooltipFlagUseCase()
                // getHomePopup emits only a popup whose visibility is true.
                getHomePopup()
            }
        }.launchIn(viewModelScope)
    }

    private fun checkIsNafathUser(isNafath: Boolean) = viewModelScope.launch {
        // The check applies only to a logged-in user who is not a Nafath user while the show flag
        // is still set. The flag is hidden before the popup is emitted, so the popup shows once.
        if (_isLogin && !isNafath && getShowNafathFlagUseCase()) {
            hideNafathFlagUseCase()
            showNafathVerifyPopup()
        }
    }

    private fun getHomePopup(){
        getHomePopupUseCase().onEach { popup ->
            if (popup.visibility) {
                _showHomePopup.emit(popup)
            }
        }.launchIn(viewModelScope)
    }

    private fun showNafathVerifyPopup()= viewModelScope.launch {
        _showNafathPopup.emit(Unit)
    }
}
