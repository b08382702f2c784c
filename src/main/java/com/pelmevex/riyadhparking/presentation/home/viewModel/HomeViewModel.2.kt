package com.pelmevex.riyadhparking.presentation.home.viewModel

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
 * State holder for the home screen. It owns the zone lists and pushes one-shot UI commands to the
 * view through the shared flows below. Instances are created by Hilt, which supplies every use
 * case through the constructor.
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
     * These lists are mutated in place and kept private. Callers only receive values through the
     * flows, never these references.
     */
    private var _zones: MutableList<Zone> = ArrayList()
    private var _searchedZones: MutableList<Zone> = ArrayList()
    private var _lastSearchedZones: MutableList<Zone> = ArrayList()
    private var _nearestZones: MutableList<Zone> = ArrayList()
    private var _favouriteZones: MutableList<Zone> = ArrayList()
    /**
     * Fixed coordinate held as the default position; it is never reassigned.
     */
    private val _defaultLatLng = LatLng(24.69549356696843, 46.680638959963375)

    /**
     * Every event stream here uses the default MutableSharedFlow settings: no replay and no
     * buffer. An emit suspends until every current collector has taken the value. A value emitted
     * while nothing is collecting is lost. The view must therefore be collecting before it can
     * rely on any of these events, and a late subscriber never sees earlier ones.
     */
    private val _zonesFlow = MutableSharedFlow<List<Zone>>()
    /**
     * Only the read-only SharedFlow view is exposed, so emitting stays inside this ViewModel.
     */
    val zonesFlow = _zonesFlow.asSharedFlow()

    private val _navigateToBookingSpot = MutableSharedFlow<Zone>()
    val navigateToBookingSpot = _navigateToBookingSpot.asSharedFlow()

    private val _showNafathPopup = MutableSharedFlow<Unit>()
    val showNafathPopup = _showNafathPopup.asSharedFlow()

    private val _showNotificationCounter = MutableSharedFlow<String>()
    val showNotificationCounter = _showNotificationCounter.asSharedFlow()

    private val _hideNotificationCounter = MutableSharedFlow<Unit>()
    val hideNotificationCounter = _hideNotificationCounter.asSharedFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Any flow or field
     * these calls touch synchronously must therefore be declared above this block. The flows
     * declared after it are not yet assigned while it runs.
     */
    init {
        getUser()
        getLoginFlag()
        getFirebaseToken()
        getZoneRadius()
        getLastSearch()
        getNotificationsCounter()
    }

    //Map
    private val _setMapDarkMode = MutableSharedFlow<Unit>()
    val setMapDarkMode = _setMapDarkMode.asSharedFlow()

    /**
     * Each event carries a target position together with a zoom level.
     */
    private val _updateMapZoom = MutableSharedFlow<Pair<LatLng, Float>>()
    val updateMapZoom = _updateMapZoom.asSharedFlow()

    /**
     * Carries bounds rather than a single point, so the view can fit the whole area into the
     * camera.
     */
    private val _initiateMapZoom = MutableSharedFlow<LatLngBounds>()
    val initiateMapZoom = _initiateMapZoom.asSharedFlow()

    /**
     * The pair carries a String key and an Int; the view decides how to apply the pair to a
     * marker.
     */
    private val _updateMarkerIcon = MutableSharedFlow<Pair<String, Int>>()
    val updateMarkerIcon = _updateMarkerIcon.asSharedFlow()

    private val _addZonePolygon = MutableSharedFlow<Zone>()
    val addZonePolygon = _addZonePolygon.asSharedFlow()

    private val _updateMapPadding = MutableSharedFlow<Int>()
    val updateMapPadding = _updateMapPadding.asSharedFlow()

    //Search UI
    private val _setAppIcon = MutableSharedFlow<Int>()
    val setAppIcon = _setAppIcon.asSharedFlow()

    private val _setSearchBackground = MutableSharedFlow<Int>()
    val setSearchBackground = _setSearchBackground.asSharedFlow()

    private val _setSearchHint = MutableSharedFlow<Int>()
    val setSearchHint = _setSearchHint.asSharedFlow()

    /**
     * Show and hide are split into two Unit events instead of one Boolean. The view's final state
     * depends on which of the two was emitted last.
     */
    private val _showClearSearch = MutableSharedFlow<Unit>()
    val showClearSearch = _showClearSearch.asSharedFlow()

    private val _hideClearSearch = MutableSharedFlow<Unit>()
    val hideClearSearch = _hideClearSearch.asSharedFlow()

    private val _resetSearchText = MutableSharedFlow<Unit>()
    val resetSearchText = _resetSearchText.asSharedFlow()

    private val _removeSearchFocus = MutableSharedFlow<Unit>()
    val removeSearchFocus = _removeSearchFocus.asSharedFlow()

    private val _showSearchZones = MutableSharedFlow<Unit>()
    val showSearchZones = _showSearchZones.asSharedFlow()

    private val _hideSearchZones = MutableSharedFlow<Unit>()
    val hideSearchZones = _hideSearchZones.asSharedFlow()

    private val _showSearchBg = MutableSharedFlow<Unit>()
    val showSearchBg = _showSearchBg.asSharedFlow()

    private val _hideSearchBg = MutableSharedFlow<Unit>()
    val hideSearchBg = _hideSearchBg.asSharedFlow()

    private val _showSearchNoResult = MutableSharedFlow<Unit>()
    val showSearchNoResult = _showSearchNoResult.asSharedFlow()

    private val _hideSearchNoResult = MutableSharedFlow<Unit>()
    val hideSearchNoResult = _hideSearchNoResult.asSharedFlow()

    private val _showLastSearchTitle = MutableSharedFlow<Unit>()
    val showLastSearchTitle = _showLastSearchTitle.asSharedFlow()

    private val _hideLastSearchTitle = MutableSharedFlow<Unit>()
    val hideLastSearchTitle = _hideLastSearchTitle.asSharedFlow()

    /**
     * This flow and its paired update flow are separate events. The initial setup should be
     * collected before any list update is expected to apply.
     */
    private val _setupInitialSearchAdapter = MutableSharedFlow<Unit>()
    val setupInitialSearchAdapter = _setupInitialSearchAdapter.asSharedFlow()
    /**
     * Carries the full list to display on each emission, rather than changes to apply to the
     * previous list.
     */
    private val _updateSearchAdapter = MutableSharedFlow<List<Zone>>()
    val updateSearchAdapter = _updateSearchAdapter.asSharedFlow()
    /**
     * Holds zone ids as strings rather than Zone objects, so the search order can be kept without
     * holding full zone data.
     */
    private val _lastSearchZoneIds: MutableList<String> = ArrayList()

    //Nearest Zones
    private val _setupInitialNearestAdapter = MutableSharedFlow<Unit>()
    val setupInitialNearestAdapter = _setupInitialNearestAdapter.asSharedFlow()

    /**
     * Each emission is a complete replacement list for the nearest-zones adapter.
     */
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

    private val _enableNearestZones = MutableSharedFlow<Unit>()
    val enableNearestZones = _enableNearestZones.asSharedFlow()

    private val _disableNearestZones = MutableSharedFlow<Unit>()
    val disableNearestZones = _disableNearestZones.asSharedFlow()
    /**
     * Starts at 10 and can be replaced after construction. The field is a var for that reason.
     */
    private var _zoneRadius = 10
    /**
     * -1 marks that no item has been recorded yet, because valid list positions start at 0.
     */
    private var _nearestLastCompletelyVisibleItemPosition = -1

    //Zone Details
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
    private val _expandWorkingHours = MutableSharedFlow<Unit>()
    val expandWorkingHours = _expandWorkingHours.asSharedFlow()
    private val _collapseWorkingHours = MutableSharedFlow<Unit>()
    val collapseWorkingHours = _collapseWorkingHours.asSharedFlow()
    /**
     * Emits a String for the view to act on when a call is started.
     */
    private val _navigateToCall = MutableSharedFlow<String>()
    val navigateToCall = _navigateToCall.asSharedFlow()
    private val _navigateToDirections = MutableSharedFlow<Zone>()
    val navigateToDirections = _navigateToDirections.asSharedFlow()
    /**
     * Enable, disable and hide are three separate events. Hiding is distinct from disabling the
     * button.
     */
    private val _enableFavouriteBtn = MutableSharedFlow<Unit>()
    val enableFavouriteBtn = _enableFavouriteBtn.asSharedFlow()
    private val _disableFavouriteBtn = MutableSharedFlow<Unit>()
    val disableFavouriteBtn = _disableFavouriteBtn.asSharedFlow()
    private val _hideFavouriteBtn = MutableSharedFlow<Unit>()
    val hideFavouriteBtn = _hideFavouriteBtn.asSharedFlow()
    private val _setFavouriteIcon = MutableSharedFlow<Int>()
    val setFavouriteIcon = _setFavouriteIcon.asSharedFlow()

    //Favourite Zones
    private val _setupInitialFavouriteAdapter = MutableSharedFlow<Unit>()
    val setupInitialFavouriteAdapter = _setupInitialFavouriteAdapter.asSharedFlow()

    /**
     * Each emission is a complete replacement list for the favourites adapter.
     */
    private val _updateFavouriteAdapter = MutableSharedFlow<List<Zone>>()
    val updateFavouriteAdapter = _updateFavouriteAdapter.asSharedFlow()

    private val _showFavouriteZones = MutableSharedFlow<Unit>()
    val showFavouriteZones = _showFavouriteZones.asSharedFlow()

    //Active Booking
    private val _showActiveBooking = MutableSharedFlow<Unit>()
    val showActiveBooking = _showActiveBooking.asSharedFlow()

    private val _hideActiveBooking = MutableSharedFlow<Unit>()
    val hideActiveBooking = _hideActiveBooking.asSharedFlow()

    private val _showLockNotification = MutableSharedFlow<Unit>()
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
     * Emits a key as a String, not image data; resolving the key is left to the view.
     */
    private val _setActiveVehicleImageKey = MutableSharedFlow<String>()
    val setActiveVehicleImageKey = _setActiveVehicleImageKey.asSharedFlow()

    private val _setActiveExpireTime = MutableSharedFlow<String>()
    val setActiveExpireTime = _setActiveExpireTime.asSharedFlow()

    private val _setActiveTicketNo = MutableSharedFlow<String>()
    val setActiveTicketNo = _setActiveTicketNo.asSharedFlow()

    private val _startActiveTimer = MutableSharedFlow<Unit>()
    val startActiveTimer = _startActiveTimer.asSharedFlow()

    private val _navigateToBookingDetails = MutableSharedFlow<Zone>()
    val navigateToBookingDetails = _navigateToBookingDetails.asSharedFlow()

    private val _showHomePopup = MutableSharedFlow<Unit>()
    val showHomePopup = _showHomePopup.asSharedFlow()

}
