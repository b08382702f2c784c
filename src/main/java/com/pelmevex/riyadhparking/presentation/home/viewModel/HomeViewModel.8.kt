package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.favourites.usecase.AddFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.favourites.usecase.DeleteFavouriteZoneUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeViewModel(
    private val addFavouriteZoneUseCase: AddFavouriteZoneUseCase,
    private val deleteFavouriteZoneUseCase: DeleteFavouriteZoneUseCase,
) : BaseViewModel() {
    private var _selectedZone: Zone? = null

    /**
     * These lateinit lists must be assigned before any handler reads them, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var _zones: MutableList<Zone>
    private lateinit var _searchedZones: MutableList<Zone>
    private lateinit var _nearestZones: MutableList<Zone>
    private lateinit var _favouriteZones: MutableList<Zone>

    private lateinit var _navigateToBookingSpot: MutableSharedFlow<Zone>
    private lateinit var _updateMarkerIcon: MutableSharedFlow<Pair<String, Int>>
    private lateinit var _updateNearestAdapter: MutableSharedFlow<List<Zone>>
    private lateinit var _navigateToDirections: MutableSharedFlow<Pair<Double, Double>>
    private lateinit var _setupInitialFavouriteAdapter: MutableSharedFlow<List<Zone>>
    lateinit var setupInitialFavouriteAdapter: SharedFlow<List<Zone>> private set
    private lateinit var _updateFavouriteAdapter: MutableSharedFlow<List<Zone>>
    lateinit var updateFavouriteAdapter: SharedFlow<List<Zone>> private set
    private lateinit var _showFavouriteZones: MutableSharedFlow<Unit>
    lateinit var showFavouriteZones: SharedFlow<Unit> private set

    lateinit var showActiveBooking: SharedFlow<Unit> private set
    lateinit var hideActiveBooking: SharedFlow<Unit> private set
    lateinit var showLockNotification: SharedFlow<Ticket> private set
    lateinit var setActiveZoneName: SharedFlow<String> private set
    lateinit var setActivePlateNumber: SharedFlow<String> private set
    lateinit var setActiveVehicleName: SharedFlow<String> private set
    lateinit var hideActiveVehicleName: SharedFlow<Unit> private set
    lateinit var setActiveVehicleImageKey: SharedFlow<CarTypeEnum> private set
    lateinit var setActiveExpireTime: SharedFlow<String> private set
    lateinit var setActiveTicketNo: SharedFlow<String> private set
    lateinit var startActiveTimer: SharedFlow<Triple<String, String, String>> private set

    fun handleOnGetDirectionsClick() = viewModelScope.launch {
        // Emits nothing when no zone is selected.
        if (_selectedZone != null) _navigateToDirections.emit(
            Pair(
                _selectedZone!!.lat,
                _selectedZone!!.lng
            )
        )
    }

    fun handleOnDetailsSelectClick() = viewModelScope.launch {
        if (_selectedZone != null) _navigateToBookingSpot.emit(_selectedZone!!)
    }

    fun handleOnWorkingHoursTitleClick(workingHoursVisibility: Int) = viewModelScope.launch {
        workingHoursTitleClick(workingHoursVisibility)
    }

    fun handleOnFavouriteDetailsClick() {
        if (_selectedZone != null) {
            val hashMap = hashMapOf<String, Any>()
            hashMap["siteId"] = _selectedZone!!.id

            // Toggles: a zone already marked favourite is removed, otherwise added; the request
            // carries only the zone id under "siteId".
            if (_selectedZone!!.isFavourite) {
                deleteUserFavourite(hashMap, true)
            } else {
                addUserFavourite(hashMap, true)
            }
        }
    }

    private fun addUserFavourite(hashMap: HashMap<String, Any>, isCallFromZoneDetails: Boolean) {
        addFavouriteZoneUseCase(hashMap).onEach {
            addUserFavouriteResult(isCallFromZoneDetails, it)
        }.launchIn(viewModelScope)
    }

    private fun deleteUserFavourite(hashMap: HashMap<String, Any>, isCallFromZoneDetails: Boolean) {
        deleteFavouriteZoneUseCase(hashMap).onEach {
            deleteUserFavouriteResult(isCallFromZoneDetails, it)
        }.launchIn(viewModelScope)
    }

    private fun updateFavouriteFlag(isFavourite: Boolean) = viewModelScope.launch {
        // Returns without any change or emission when no zone is selected.
        val zone = _selectedZone ?: return@launch

        // The same Zone can exist as separate objects in several lists, so the flag is set on each
        // copy matched by id; only the selected object is changed directly.
        zone.isFavourite = isFavourite
        _zones.find { it.id == zone.id }?.isFavourite = isFavourite
        _searchedZones.find { it.id == zone.id }?.isFavourite = isFavourite

        // Adding does not check for an existing entry with the same id, so a second add for one
        // zone puts it in the list twice, while removal drops every match.
        if (isFavourite) _favouriteZones.add(zone)
        else _favouriteZones.removeIf { it.id == zone.id }

        // Emits the live mutable list, not a snapshot, so collectors see later changes to it.
        _updateFavouriteAdapter.emit(_favouriteZones)

        // The nearest list is only touched and re-emitted when it has entries, so an empty list
        // sends no update.
        if (_nearestZones.isNotEmpty()) {
            _nearestZones.find { it.id == zone.id }?.isFavourite = isFavourite
            _updateNearestAdapter.emit(_nearestZones)
        }
    }

    private fun extractFavouriteZones() = viewModelScope.launch {
        // Rebuilds the favourites from the isFavourite flags on _zones, replacing any earlier
        // list; must run after _zones is set.
        _favouriteZones = _zones.filter { it.isFavourite }.toMutableList()
        // The show signal is emitted before the initial adapter data.
        _showFavouriteZones.emit(Unit)
        _setupInitialFavouriteAdapter.emit(_favouriteZones)
    }

    fun handleFavouriteItemClick(index: Int) = viewModelScope.launch {
        if (_selectedZone != null) _updateMarkerIcon.emit(
            Pair(
                _selectedZone!!.id,
                _selectedZone!!.mapIcon
            )
        )

        // Clears the previous zone's marker back to its plain mapIcon before switching selection;
        // reordering would reset the new zone's marker instead. An index outside _favouriteZones
        // throws IndexOutOfBoundsException.
        _selectedZone = _favouriteZones[index]

        openZoneDetails()
    }

    fun handleScanCallback(bundle: Bundle) = viewModelScope.launch {
        scanCallback(bundle)
    }
}
