package com.pelmevex.riyadhparking.presentation.home.viewModel

import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Screen state is pushed to the view through SharedFlows with no replay, so an event emitted while
 * nothing collects is lost.
 */
class HomeViewModel : BaseViewModel() {

    // Core
    private val _removeSearchFocus = MutableSharedFlow<Unit>()
    private var _selectedZone: Zone? = null
    private var _searchedZones = emptyList<Zone>()
    private val _updateMarkerIcon = MutableSharedFlow<Pair<String, Int>>()
    private var _isSearchedFocused = false

    // Search background & icons
    private val _setAppIcon = MutableSharedFlow<Int>()
    private val _setSearchBackground = MutableSharedFlow<Int>()
    private val _setSearchHint = MutableSharedFlow<Int>()
    private val _showClearSearch = MutableSharedFlow<Unit>()
    private val _hideClearSearch = MutableSharedFlow<Unit>()
    private val _resetSearchText = MutableSharedFlow<Unit>()
    private val _showSearchBg = MutableSharedFlow<Unit>()
    private val _hideSearchBg = MutableSharedFlow<Unit>()

    // Search Zones
    private val _showSearchZones = MutableSharedFlow<Unit>()
    private val _hideSearchZones = MutableSharedFlow<Unit>()
    private val _hideLastSearchTitle = MutableSharedFlow<Unit>()
    val setupInitialSearchAdapter: SharedFlow<Pair<List<Zone>, Boolean>> =
        MutableSharedFlow<Pair<List<Zone>, Boolean>>()
    val updateSearchAdapter: SharedFlow<List<Zone>> =
        MutableSharedFlow<List<Zone>>()

    // Nearest Zones
    private var _nearestZones = emptyList<Zone>()
    private val _hideNearestZones = MutableSharedFlow<Unit>()
    private val _showNearestZones = MutableSharedFlow<Unit>()

    // Zone Details Bottom Sheet
    private val _collapseZoneDetails = MutableSharedFlow<Unit>()
    private var _zoneDetailsSheetState = BottomSheetBehavior.STATE_HIDDEN

    // Bottom Navigation
    private val _hideBottomNav = MutableSharedFlow<Unit>()
    private val _showBottomNav = MutableSharedFlow<Unit>()

    // Active Booking
    private val _showActiveBooking = MutableSharedFlow<Unit>()
    private val _hideActiveBooking = MutableSharedFlow<Unit>()
    private var _activeBooking: Ticket? = null

    /**
     * Handles when the search focus changes
     */
    fun handleOnSearchFocusChange(hasFocus: Boolean) = viewModelScope.launch {
        // Recorded before any emit so the flag already holds the new focus while the UI events go
        // out.
        _isSearchedFocused = hasFocus
        if (hasFocus) {
            _setSearchBackground.emit(R.drawable.bg_home_search_focused)
            _setAppIcon.emit(R.drawable.ic_home_search)
            _setSearchHint.emit(R.string.empty_value)
            _showClearSearch.emit(Unit)
            _showSearchZones.emit(Unit)
            _showSearchBg.emit(Unit)

            // An active booking takes priority over the nearest zones, so at most one of the two
            // panels is hidden.
            if (_activeBooking != null) _hideActiveBooking.emit(Unit)
            else if (_nearestZones.isNotEmpty()) _hideNearestZones.emit(Unit)

            _hideBottomNav.emit(Unit)
            // Only an expanded details sheet is collapsed; other sheet states are left as they
            // are.
            if (_zoneDetailsSheetState == BottomSheetBehavior.STATE_EXPANDED)
                _collapseZoneDetails.emit(Unit)
            showLastSearch()

        } else {
            _setAppIcon.emit(R.drawable.ic_home_app_logo)
            _setSearchBackground.emit(R.drawable.bg_home_search)
            _setSearchHint.emit(R.string.search_parking_zone)
            _hideClearSearch.emit(Unit)
            _hideSearchZones.emit(Unit)
            _hideSearchBg.emit(Unit)
            _hideLastSearchTitle.emit(Unit)

            // Same priority as on focus: the active booking panel returns if present, otherwise
            // the nearest zones, and only if the list is not empty.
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
        // Passes the view model itself so the shared handler can emit on its flows.
        onClearSearchClick(searchText, this@HomeViewModel)
    }

    /**
     * Handles when user change search keyword
     */
    fun handleOnSearchTextChanged(
        key: String
    ) = viewModelScope.launch {
        onSearchTextChanged(key, this@HomeViewModel)
    }

    /**
     * Restores the previous zone's marker icon, selects the clicked search result
     * and opens its details
     */
    fun handleSearchItemClick(index: Int) = viewModelScope.launch {
        val selectedZone = _selectedZone
        selectedZone?.let {
            // The previously selected zone gets its own mapIcon back before the new zone is
            // selected, so only one marker stays in the selected style.
            _updateMarkerIcon.emit(Pair(it.id, it.mapIcon))
        }
        // The index must come from the current _searchedZones; an index past its end throws
        // IndexOutOfBoundsException inside the launched coroutine.
        _selectedZone = _searchedZones[index]
        _resetSearchText.emit(Unit)
        _removeSearchFocus.emit(Unit)
        saveLastSearch()
        // Waits 100 ms after focus is cleared so the unfocus steps emitted through the flows can
        // be handled before the details open.
        delay(100)
        openZoneDetails()
    }


}
