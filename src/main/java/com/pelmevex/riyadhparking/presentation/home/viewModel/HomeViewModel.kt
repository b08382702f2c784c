package com.pelmevex.riyadhparking.presentation.home.viewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetZoneRadiusUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.favourites.usecase.AddFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.favourites.usecase.DeleteFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.homePopup.model.PopupInfo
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
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * View model of the home screen. It holds the use cases, the screen state
 * and the shared flows that carry map, search, nearest-zone, zone details,
 * favourite and booking updates to the screen.
 */
class HomeViewModel: BaseViewModel() {

    private lateinit var getUserUseCase: GetUserUseCase
    private lateinit var getLoginFlagUseCase: GetLoginFlagUseCase
    private lateinit var getNearestZonesUseCase: GetNearestZonesUseCase
    private lateinit var getHomePopupUseCase: GetHomePopupUseCase
    private lateinit var getScannerTooltipUseCase: GetScannerTooltipFlagUseCase
    private lateinit var saveScannerTooltipFlagUseCase: SaveScannerTooltipFlagUseCase
    private lateinit var hideNafathFlagUseCase: HideNafathFlagUseCase
    private lateinit var getShowNafathFlagUseCase: GetShowNafathFlagUseCase
    private lateinit var addFavouriteZoneUseCase: AddFavouriteZoneUseCase
    private lateinit var deleteFavouriteZoneUseCase: DeleteFavouriteZoneUseCase
    private lateinit var getMyBookingsUseCase: GetMyBookingsUseCase
    private lateinit var getGuestBookingsUseCase: GetGuestBookingsUseCase
    private lateinit var getFirebaseTokenUseCase: GetFirebaseTokenUseCase
    private lateinit var getZoneRadiusUseCase: GetZoneRadiusUseCase
    private lateinit var getLastSearchUseCase: GetLastSearchUseCase
    private lateinit var saveLastSearchUseCase: SaveLastSearchUseCase
    private lateinit var getNotificationsUseCase: GetNotificationsUseCase

    /**
     * Null until a user is assigned; read it with a null check rather than relying on _isLogin
     * alone, since the two are set independently.
     */
    private var _user: User? = null
    private var _isLogin = false
    private var _activeBooking: Ticket? = null
    private var _selectedZone: Zone? = null
    /**
     * Starts at 0, so any use before a configured radius is stored works with a zero radius.
     */
    private var _zoneRadius = 0
    /**
     * Starts false; only this class can change it, so the rest of the module sees search focus
     * through the flows below.
     */
    private var _isSearchedFocused = false
    /**
     * Null and an empty list are different states: null means no ids have been stored, while empty
     * means a stored history with no entries.
     */
    private var _lastSearchZoneIds: List<String>? = null



    /**
     * Kept apart from _currentLatLng: this one is non-null once set and serves as a location when
     * no current position is held, while _currentLatLng stays null until a position is assigned.
     */
    private lateinit var _defaultLatLng: LatLng
    /**
     * Internal rather than private so code elsewhere in the module can read or set the position;
     * null means no position is known yet, so readers must handle that case.
     */
    internal var _currentLatLng: LatLng? = null
    /**
     * Like every lateinit field here, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so assignment must come before any use.
     */
    internal lateinit var _zones: List<Zone>
    internal lateinit var _nearestZones: List<Zone>
    private lateinit var _favouriteZones: List<Zone>


    /**
     * Internal so other code in the module can replace the search result list directly; it must be
     * assigned before the search adapter flows are fed from it.
     */
    internal lateinit var _searchedZones: List<Zone>
    private lateinit var _lastSearchedZones: List<Zone>

    /**
     * Each screen event below comes as a pair: a MutableSharedFlow prefixed with an underscore
     * that this side emits into, and a SharedFlow view of it that only allows collecting. The view
     * must be built from its own mutable flow, or collectors will never see the emitted values.
     */
    private lateinit var _zonesFlow: MutableSharedFlow<List<Zone>>
    private lateinit var zonesFlow: SharedFlow<List<Zone>>

    /**
     * Internal rather than private so code elsewhere in the module can emit here; the same holds
     * for every other internal mutable flow in this class.
     */
    internal lateinit var _navigateToBookingSpot: MutableSharedFlow<Zone>
    private lateinit var navigateToBookingSpot: SharedFlow<Zone>

    private lateinit var _showNafathPopup: MutableSharedFlow<Unit>
    private lateinit var showNafathPopup: SharedFlow<Unit>

    private lateinit var _showNotificationCounter: MutableSharedFlow<String>
    private lateinit var showNotificationCounter: SharedFlow<String>

    private lateinit var _hideNotificationCounter: MutableSharedFlow<Unit>
    private lateinit var hideNotificationCounter: SharedFlow<Unit>

    private lateinit var _setMapDarkMode: MutableSharedFlow<Unit>
    private lateinit var setMapDarkMode: SharedFlow<Unit>

    /**
     * Each value pairs a map target with a Float zoom level, so both change in one emission
     * instead of two racing updates.
     */
    internal lateinit var _updateMapZoom: MutableSharedFlow<Pair<LatLng, Float>>
    private lateinit var updateMapZoom: SharedFlow<Pair<LatLng, Float>>

    private lateinit var _initiateMapZoom: MutableSharedFlow<LatLngBounds>
    private lateinit var initiateMapZoom: SharedFlow<LatLngBounds>

    /**
     * Each value pairs a String key with an Int, so one emission changes a single marker without
     * rebuilding the others.
     */
    private lateinit var _updateMarkerIcon: MutableSharedFlow<Pair<String, Int>>
    private lateinit var updateMarkerIcon: SharedFlow<Pair<String, Int>>

    private lateinit var _addZonePolygon: MutableSharedFlow<Zone>
    private lateinit var addZonePolygon: SharedFlow<Zone>

    private lateinit var _updateMapPadding: MutableSharedFlow<Int>
    private lateinit var updateMapPadding: SharedFlow<Int>

    private lateinit var _setAppIcon: MutableSharedFlow<Int>
    private lateinit var setAppIcon: SharedFlow<Int>

    private lateinit var _setSearchBackground: MutableSharedFlow<Int>
    private lateinit var setSearchBackground: SharedFlow<Int>

    private lateinit var _setSearchHint: MutableSharedFlow<Int>
    private lateinit var setSearchHint: SharedFlow<Int>

    private lateinit var _showClearSearch: MutableSharedFlow<Unit>
    private lateinit var showClearSearch: SharedFlow<Unit>

    private lateinit var _hideClearSearch: MutableSharedFlow<Unit>
    private lateinit var hideClearSearch: SharedFlow<Unit>

    internal lateinit var _resetSearchText: MutableSharedFlow<Unit>
    private lateinit var resetSearchText: SharedFlow<Unit>

    internal lateinit var _removeSearchFocus: MutableSharedFlow<Unit>
    private lateinit var removeSearchFocus: SharedFlow<Unit>

    internal lateinit var _showSearchZones: MutableSharedFlow<Unit>
    private lateinit var showSearchZones: SharedFlow<Unit>

    internal lateinit var _hideSearchZones: MutableSharedFlow<Unit>
    private lateinit var hideSearchZones: SharedFlow<Unit>

    private lateinit var _showSearchBg: MutableSharedFlow<Unit>
    private lateinit var showSearchBg: SharedFlow<Unit>

    private lateinit var _hideSearchBg: MutableSharedFlow<Unit>
    private lateinit var hideSearchBg: SharedFlow<Unit>

    internal lateinit var _showSearchNoResult: MutableSharedFlow<Unit>
    private lateinit var showSearchNoResult: SharedFlow<Unit>

    internal lateinit var _hideSearchNoResult: MutableSharedFlow<Unit>
    private lateinit var hideSearchNoResult: SharedFlow<Unit>

    private lateinit var _showLastSearchTitle: MutableSharedFlow<Unit>
    private lateinit var showLastSearchTitle: SharedFlow<Unit>

    internal lateinit var _hideLastSearchTitle: MutableSharedFlow<Unit>
    private lateinit var hideLastSearchTitle: SharedFlow<Unit>

    /**
     * The Boolean travels with the list so the screen gets both in one emission when it sets up
     * the adapter; the same shape is used for the nearest-zones adapter below.
     */
    private lateinit var _setupInitialSearchAdapter: MutableSharedFlow<Pair<List<Zone>, Boolean>>
    private lateinit var setupInitialSearchAdapter: SharedFlow<Pair<List<Zone>, Boolean>>

    internal lateinit var _updateSearchAdapter: MutableSharedFlow<List<Zone>>
    private lateinit var updateSearchAdapter: SharedFlow<List<Zone>>

    private lateinit var _setupInitialNearestAdapter: MutableSharedFlow<Pair<List<Zone>, Boolean>>
    private lateinit var setupInitialNearestAdapter: SharedFlow<Pair<List<Zone>, Boolean>>

    private lateinit var _updateNearestAdapter: MutableSharedFlow<List<Zone>>
    private lateinit var updateNearestAdapter: SharedFlow<List<Zone>>

    private lateinit var _hideNearestZones: MutableSharedFlow<Unit>
    private lateinit var hideNearestZones: SharedFlow<Unit>

    private lateinit var _showNearestZones: MutableSharedFlow<Unit>
    private lateinit var showNearestZones: SharedFlow<Unit>

    private lateinit var _getCurrentLocation: MutableSharedFlow<Unit>
    private lateinit var getCurrentLocation: SharedFlow<Unit>

    private lateinit var _setCurrentLocationMarker: MutableSharedFlow<LatLng>
    private lateinit var setCurrentLocationMarker: SharedFlow<LatLng>

    private lateinit var _showCurrentLocationButton: MutableSharedFlow<Unit>
    private lateinit var showCurrentLocationButton: SharedFlow<Unit>

    internal lateinit var _enableNearestZones: MutableSharedFlow<Unit>
    private lateinit var enableNearestZones: SharedFlow<Unit>

    internal lateinit var _disableNearestZones: MutableSharedFlow<Unit>
    private lateinit var disableNearestZones: SharedFlow<Unit>

    /**
     * Starts at 0, the first item position, and is internal so code elsewhere in the module can
     * update it as the list scrolls.
     */
    internal var _nearestLastCompletelyVisibleItemPosition = 0
    private lateinit var _zoneDetails: MutableSharedFlow<Zone>
    private lateinit var zoneDetails: SharedFlow<Zone>

    private lateinit var _expandZoneDetails: MutableSharedFlow<Unit>
    private lateinit var expandZoneDetails: SharedFlow<Unit>

    private lateinit var _collapseZoneDetails: MutableSharedFlow<Unit>
    private lateinit var collapseZoneDetails: SharedFlow<Unit>

    private lateinit var _hideBottomNav: MutableSharedFlow<Unit>
    private lateinit var hideBottomNav: SharedFlow<Unit>

    private lateinit var _showBottomNav: MutableSharedFlow<Unit>
    private lateinit var showBottomNav: SharedFlow<Unit>

    /**
     * Held as a plain Int starting at 0; every comparison against it has to use the same Int
     * values the sheet reports.
     */
    private var _zoneDetailsSheetState = 0

    internal lateinit var _expandWorkingHours: MutableSharedFlow<Unit>
    private lateinit var expandWorkingHours: SharedFlow<Unit>

    internal lateinit var _collapseWorkingHours: MutableSharedFlow<Unit>
    private lateinit var collapseWorkingHours: SharedFlow<Unit>

    private lateinit var _navigateToCall: MutableSharedFlow<String>
    private lateinit var navigateToCall: SharedFlow<String>

    /**
     * Carries two Double coordinates together so a directions request is never split across two
     * emissions.
     */
    private lateinit var _navigateToDirections: MutableSharedFlow<Pair<Double, Double>>
    private lateinit var navigateToDirections: SharedFlow<Pair<Double, Double>>

    internal lateinit var _enableFavouriteBtn: MutableSharedFlow<Unit>
    private lateinit var enableFavouriteBtn: SharedFlow<Unit>

    internal lateinit var _disableFavouriteBtn: MutableSharedFlow<Unit>
    private lateinit var disableFavouriteBtn: SharedFlow<Unit>

    private lateinit var _hideFavouriteBtn: MutableSharedFlow<Unit>
    private lateinit var hideFavouriteBtn: SharedFlow<Unit>

    internal lateinit var _setFavouriteIcon: MutableSharedFlow<Int>
    private lateinit var setFavouriteIcon: SharedFlow<Int>

    private lateinit var _setupInitialFavouriteAdapter: MutableSharedFlow<List<Zone>>
    private lateinit var setupInitialFavouriteAdapter: SharedFlow<List<Zone>>

    private lateinit var _updateFavouriteAdapter: MutableSharedFlow<List<Zone>>
    private lateinit var updateFavouriteAdapter: SharedFlow<List<Zone>>

    private lateinit var _showFavouriteZones: MutableSharedFlow<Unit>
    private lateinit var showFavouriteZones: SharedFlow<Unit>

    private lateinit var _showActiveBooking: MutableSharedFlow<Unit>
    private lateinit var showActiveBooking: SharedFlow<Unit>

    private lateinit var _hideActiveBooking: MutableSharedFlow<Unit>
    private lateinit var hideActiveBooking: SharedFlow<Unit>

    private lateinit var _showLockNotification: MutableSharedFlow<Ticket>
    private lateinit var showLockNotification: SharedFlow<Ticket>

    private lateinit var _setActiveZoneName: MutableSharedFlow<String>
    private lateinit var setActiveZoneName: SharedFlow<String>

    private lateinit var _setActivePlateNumber: MutableSharedFlow<String>
    private lateinit var setActivePlateNumber: SharedFlow<String>

    private lateinit var _setActiveVehicleName: MutableSharedFlow<String>
    private lateinit var setActiveVehicleName: SharedFlow<String>

    private lateinit var _hideActiveVehicleName: MutableSharedFlow<Unit>
    private lateinit var hideActiveVehicleName: SharedFlow<Unit>

    private lateinit var _setActiveVehicleImageKey: MutableSharedFlow<CarTypeEnum>
    private lateinit var setActiveVehicleImageKey: SharedFlow<CarTypeEnum>

    private lateinit var _setActiveExpireTime: MutableSharedFlow<String>
    private lateinit var setActiveExpireTime: SharedFlow<String>

    private lateinit var _setActiveTicketNo: MutableSharedFlow<String>
    private lateinit var setActiveTicketNo: SharedFlow<String>

    /**
     * Three Strings in one emission keep the values a timer starts from consistent with each
     * other.
     */
    private lateinit var _startActiveTimer: MutableSharedFlow<Triple<String, String, String>>
    private lateinit var startActiveTimer: SharedFlow<Triple<String, String, String>>

    private lateinit var _navigateToBookingDetails: MutableSharedFlow<String>
    private lateinit var navigateToBookingDetails: SharedFlow<String>

    private lateinit var _showHomePopup: MutableSharedFlow<PopupInfo>
    private lateinit var showHomePopup: SharedFlow<PopupInfo>

}
