/*
 * Drives the filter dialogs of a bookings screen: once the login flag reports a signed-in user, it
 * loads the vehicle list and the date filter options. For each filter it keeps a committed
 * selection and a temporary one that lives while a dialog is open. Setup copies the committed
 * selection into the temporary one, or everything when nothing is committed. Clicks edit the
 * temporary selection, and save commits it and sends it together with the other filter's committed
 * value. Every signal goes out through a SharedFlow with no replay, so a value emitted while no
 * collector is active is lost.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.myBookings.model.DateItem
import com.pelmevex.riyadhparking.domain.myBookings.usecase.GetDatesFilterUseCase
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.TokenManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt supplies the vehicle, date filter and login use cases and the token manager through the
 * injected constructor.
 */
@HiltViewModel
class MyBookingsViewModel @Inject constructor(
    private val getMyVehiclesUseCase: GetVehiclesUseCase,
    private val getDatesFilterUseCase: GetDatesFilterUseCase,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val tokenManager: TokenManager
) : BaseViewModel() {


    //region show tabLayouts state
    private val _hideTabLayout = MutableSharedFlow<Unit>()
    val hideTabLayout = _hideTabLayout.asSharedFlow()

    private val _showTabLayout = MutableSharedFlow<Unit>()
    val showTabLayout = _showTabLayout.asSharedFlow()

    /**
     * Each call starts a new collection in viewModelScope. Every true value starts a fresh load of
     * both vehicles and date filters, and every false value asks the screen to hide its tabs.
     */
    fun getLoginFlag() {
        getLoginFlagUseCase()
            .onEach { isLoggedIn ->
                if (!isLoggedIn) {
                    _hideTabLayout.emit(Unit)
                } else {
                    _showTabLayout.emit(Unit)
                    //call get vehicles list from here
                    getMyVehicles()
                    //call get filter dates from here
                    getDateFilters()
                }
            }.launchIn(viewModelScope)
    }
    //endregion show tabLayouts state


    //region my vehicles
    private var _vehicles: List<Vehicle> = mutableListOf()
    /**
     * This is the committed vehicle choice. An empty list means nothing has been saved yet, and
     * setup then treats that as all vehicles.
     */
    private var _selectedVehicles: List<Vehicle> = listOf()
    /**
     * This is the working choice that dialog clicks edit; it reaches _selectedVehicles only on
     * save.
     */
    private var _tempVehicles: List<Vehicle> = mutableListOf()
    // Show progress of vehicles list
    private val _showVehiclesProgressFlow = MutableSharedFlow<Boolean>()
    val showVehiclesProgress = _showVehiclesProgressFlow.asSharedFlow()

    // Hide progress of vehicles list
    private val _hideVehiclesProgressFlow = MutableSharedFlow<Boolean>()
    val hideVehiclesProgress = _hideVehiclesProgressFlow.asSharedFlow()


    //Setup vehicles list
    private val _setupMyVehiclesAdapter = MutableSharedFlow<Pair<List<Vehicle>, List<Vehicle>>>()
    val setupMyVehiclesAdapter = _setupMyVehiclesAdapter.asSharedFlow()

    //Update vehicles list
    private val _updateMyVehiclesAdapter = MutableSharedFlow<Pair<List<Vehicle>, List<Vehicle>>>()
    val updateMyVehiclesAdapter = _updateMyVehiclesAdapter.asSharedFlow()

    // disable save choice btn
    private val _disableConfirmBtn = MutableSharedFlow<Unit>()
    val disableConfirmBtn = _disableConfirmBtn.asSharedFlow()

    // enable save choice btn
    private val _enableConfirmBtn = MutableSharedFlow<Unit>()
    val enableConfirmBtn = _enableConfirmBtn.asSharedFlow()

    //Send selected my vehicles
    private val _sendSelectedVehicles = MutableSharedFlow<Pair<String, List<Vehicle>>>()
    val sendSelectedVehicles = _sendSelectedVehicles.asSharedFlow()

    //Dismiss dialog
    private val _dismissMyVehicles = MutableSharedFlow<Unit>()
    val dismissMyVehicles = _dismissMyVehicles.asSharedFlow()

    //Update date chipsBtn
    private val _updateDateChipsBtn = MutableSharedFlow<String>()
    val updateDateChipsBtn = _updateDateChipsBtn.asSharedFlow()

    //Update vehicle chipsBtn
    private val _updateVehicleChipsBtn = MutableSharedFlow<String>()
    val updateVehicleChipsBtn = _updateVehicleChipsBtn.asSharedFlow()

    //Update vehicle Default chipsBtn
    private val _updateDefaultVehicleChipsBtn = MutableSharedFlow<Int>()
    val updateDefaultVehicleChipsBtn = _updateDefaultVehicleChipsBtn.asSharedFlow()

    //reset filter btn
    private val _resetFilterBtn = MutableSharedFlow<Unit>()
    val resetFilterBtn = _resetFilterBtn.asSharedFlow()
    //endregion my vehicles


    //region get vehicles
    fun getToken() = tokenManager.getAccessToken()

    /**
     * Loading shows the progress indicator. Success stores the list and hides the indicator, and
     * Error hides it and passes the message to errorFlow. Any other result is ignored.
     */
    private fun getMyVehicles() {
        getMyVehiclesUseCase().onEach { response ->
            when (response) {
                is Result.Loading -> {
                    _showVehiclesProgressFlow.emit(true)
                }

                is Result.Success -> {
                    _vehicles = response.data.toMutableList()
                    _hideVehiclesProgressFlow.emit(true)
                }

                is Result.Error -> {
                    _hideVehiclesProgressFlow.emit(true)
                    errorFlow.emit(response.error.message)
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }
    //endregion get vehicles


    //region reset filters
    fun resetFilters() = viewModelScope.launch {
        // Both committed and working selections are cleared for vehicles and dates, so the next
        // setup of either dialog starts from all items.
        _selectedVehicles = listOf()
        _selectedDateFilter = listOf()
        _tempVehicles = listOf()
        _tempDateFilter = listOf()
        _resetFilterBtn.emit(Unit)
    }
    //endregion reset filters


    //region manipulate vehicles
    fun handleSetupMyVehicles() = viewModelScope.launch {
        // With nothing committed, the dialog opens with every vehicle checked; otherwise it
        // restores the last saved choice.
        if (_selectedVehicles.isEmpty()) _tempVehicles = _vehicles
        else _tempVehicles = _selectedVehicles

        _setupMyVehiclesAdapter.emit(Pair(_vehicles, _tempVehicles))
    }

    /**
     * Adapter position 0 is the All entry, so a vehicle sits one place later than in _vehicles.
     * For example, index 2 toggles _vehicles[1]. Clicking All replaces the working choice with
     * every vehicle instead of toggling it. Membership uses Vehicle equality.
     */
    fun handleMyVehiclesItemClick(index: Int) = viewModelScope.launch {
        //index less than or equal 0 means clicked on All Vehicles
        val vehiclesWithoutAll = if (index <= 0) _vehicles
        else _vehicles[index - 1].let { selectedVehicle ->
            _tempVehicles
                .toMutableList()
                .apply {
                    if (_tempVehicles.contains(selectedVehicle))
                        remove(selectedVehicle)
                    else
                        add(selectedVehicle)
                }
        }
        _tempVehicles = vehiclesWithoutAll

        // An empty working choice blocks saving, so save is only reachable with at least one
        // vehicle picked.
        if (_tempVehicles.isEmpty())
            _disableConfirmBtn.emit(Unit)
        else
            _enableConfirmBtn.emit(Unit)

        _updateMyVehiclesAdapter.emit(Pair(_vehicles, _tempVehicles))
    }

    /**
     * The saved vehicles go out with the committed date value, or "ALL" when no date has been
     * saved, so the caller can query with both filters.
     */
    fun handleMyVehiclesSaveClick() = viewModelScope.launch {
        _selectedVehicles = _tempVehicles
        val dateFilterValue =
            if (_selectedDateFilter.isNotEmpty())
                _selectedDateFilter.first().value
            else "ALL"
        _sendSelectedVehicles.emit(Pair(dateFilterValue, _selectedVehicles))
        _dismissMyVehicles.emit(Unit)

        // This runs after the dismiss signal in the same coroutine, so the chip label changes only
        // once the selection has been sent.
        updateVehicleChipsBtn()
    }
    //endregion manipulate vehicles


    //region date filter state
    //Setup date filter list
    private val _setupDateFiltersAdapter =
        MutableSharedFlow<Pair<List<DateItem>, List<DateItem>>>()
    val setupDateFiltersAdapter = _setupDateFiltersAdapter.asSharedFlow()

    //Update date filter list
    private val _updateDateFiltersAdapter =
        MutableSharedFlow<Pair<List<DateItem>, List<DateItem>>>()
    val updateDateFiltersAdapter = _updateDateFiltersAdapter.asSharedFlow()

    //Send selected date filter
    private val _sendSelectedDateFilter = MutableSharedFlow<Pair<DateItem, List<Vehicle>>>()
    val sendSelectedDateFilter = _sendSelectedDateFilter.asSharedFlow()

    //Dismiss dialog
    private val _dismissDateFilter = MutableSharedFlow<Unit>()
    val dismissDateFilter = _dismissDateFilter.asSharedFlow()
    //endregion date filter state


    //region get date filters list
    private var _dateFilterTypes: List<DateItem> = emptyList()
    /**
     * This is the committed date choice, and an empty list means none has been saved.
     */
    private var _selectedDateFilter: List<DateItem> = emptyList()
    private var _tempDateFilter: List<DateItem> = emptyList()

    /**
     * Each emission replaces the available options, but it leaves the committed and working date
     * choices unchanged.
     */
    private fun getDateFilters() {
        getDatesFilterUseCase().onEach { filterList ->
            _dateFilterTypes = filterList
        }.launchIn(viewModelScope)
    }
    //endregion get date filters list


    //region manipulate date filters list
    fun handleSetupDateFilters() = viewModelScope.launch {
        // ifEmpty falls back to every date option when nothing has been committed.
        _tempDateFilter = _selectedDateFilter.ifEmpty { _dateFilterTypes }
        _setupDateFiltersAdapter.emit(Pair(_dateFilterTypes, _tempDateFilter))

    }

    /**
     * Unlike the vehicle list, the index is not shifted here. Index 0 or below selects every
     * option, and index 3 selects exactly _dateFilterTypes[3], so only one date can be picked at a
     * time.
     */
    fun handleDateFiltersItemClick(index: Int) = viewModelScope.launch {
        _tempDateFilter =
            if (index <= 0) _dateFilterTypes
            else listOf(_dateFilterTypes[index])

        _updateDateFiltersAdapter.emit(Pair(_dateFilterTypes, _tempDateFilter))
    }

    fun handleDateFilterSaveClick() = viewModelScope.launch {
        _selectedDateFilter = _tempDateFilter
        // first() needs a non-empty list, so this relies on setup or a click having filled the
        // working choice. When all options are selected, the first option in the list is what is
        // sent.
        _sendSelectedDateFilter.emit(Pair(_selectedDateFilter.first(), _selectedVehicles))
        _dismissDateFilter.emit(Unit)
        _updateDateChipsBtn.emit(_selectedDateFilter.first().title)
    }
    //endregion manipulate date filters list

    private suspend fun updateVehicleChipsBtn() {
        // Each vehicle is shown by its name, or by its plate number when the name is null or
        // empty. For example, names "Car" and "" with plate "ABC" give "Car , ABC".
        val vehicleNames = _selectedVehicles.joinToString(separator = " , ") { vehicle ->
            vehicle.name.takeIf { !it.isNullOrEmpty() } ?: vehicle.plateNumber
        }

        // Only the counts are compared. With 3 of 3 vehicles saved the default all-vehicles label
        // is shown, and any other count shows the joined names.
        if (_selectedVehicles.size == _vehicles.size)
            _updateDefaultVehicleChipsBtn.emit(R.string.all_vehicle)
        else
            _updateVehicleChipsBtn.emit(vehicleNames)

    }
}
