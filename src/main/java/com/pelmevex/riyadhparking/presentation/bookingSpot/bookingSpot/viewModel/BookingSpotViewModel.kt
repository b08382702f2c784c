/*
 * Drives the screen for booking a parking spot in a zone, or extending an existing ticket. It
 * reads the zone and an optional ticket from saved state and asks use cases for the login state,
 * vehicles, zone details, maximum time and the cost of a chosen number of hours. It turns each
 * result into one-shot events on shared flows that the view collects. A non-null ticket puts the
 * screen in extend mode: the guest and user input groups are hidden and the ticket's vehicle is
 * used. A cost request follows each time selection. A zero cost switches to the free-parking view;
 * any other cost shows the payment area and the vehicle choice. The payment button's state is
 * built from hour, vehicle, plate and mobile validation flags held in private fields. Those flags
 * must be set before checkPaymentButtonAvailability reads them.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel

import android.os.Bundle
import android.util.Log
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.model.CostData
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetMaxTimeSelectionUseCase
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetZonesCostTimeUseCase
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.usecase.GetZoneByIdUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BasePlateTypeViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.enums.CarTypeEnum
import com.pelmevex.riyadhparking.presentation.common.extensions.ceilRound
import com.pelmevex.riyadhparking.presentation.common.extensions.minimalRepresentation
import com.pelmevex.riyadhparking.presentation.common.extensions.removeSpaces
import com.pelmevex.riyadhparking.presentation.common.extensions.round
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.handleExtendView as handleExtendViewBlock
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.handleOnWorkingHoursTitleClick as handleOnWorkingHoursTitleClickBlock
import com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel.handleTimeSelection as handleTimeSelectionBlock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every event flow below is a MutableSharedFlow with no replay, so an emission reaches only
 * collectors that are already subscribed; a value emitted before the view starts collecting is
 * dropped.
 */
@HiltViewModel
class BookingSpotViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLoginFlagUseCase: GetLoginFlagUseCase,
    private val getZoneByIdUseCase: GetZoneByIdUseCase,
    private val getMyVehiclesUseCase: GetVehiclesUseCase,
    private val getZonesCostTimeUseCase: GetZonesCostTimeUseCase,
    private val getMaxTimeSelectionUseCase: GetMaxTimeSelectionUseCase,
    private val getLookupsUseCase: GetLookupsUseCase
) : BasePlateTypeViewModel() {
    // Extend
    internal var numberOFHoursValidation = false
    /**
     * Set to whether a ticket exists, but only after a cost response or a cost error arrives;
     * until then it stays false even in extend mode.
     */
    internal var _isTicketExtend = false
    /**
     * The saved-state entry "zone" is required: if it is absent, the !! throws while the view
     * model is being constructed.
     */
    internal val _zone = savedStateHandle.get<Zone>("zone")!!
    internal var _fullRoundCount = 0
    internal var _remainingTicketTime = 0
    internal var _selectedProgress = 0F
    /**
     * Null means a new booking; non-null means extend mode. This choice drives the branches in
     * getLoginFlag, handleShowVehicle, handlePayButtonClick, checkPaymentButtonAvailability and
     * handleOnBackClick.
     */
    internal val _ticket = savedStateHandle.get<Ticket?>("ticket")
    /**
     * Remembered so that handleFreeHoursView and the cost-success path can reapply the last
     * keyboard state when they change _isFreePayment.
     */
    private var _isKeyboardExpanded = false
    /**
     * When true, the pay container stays hidden even with the keyboard collapsed; see
     * handleKeyboardExpandChange.
     */
    private var _isFreePayment = false
    private val _zoneFlow = MutableSharedFlow<Zone>()
    val zoneFlow = _zoneFlow.asSharedFlow()
    private val _ticketFlow = MutableSharedFlow<Ticket?>()
    val ticketFlow = _ticketFlow.asSharedFlow()
    internal val _expandWorkingHours = MutableSharedFlow<Unit>()
    val expandWorkingHours = _expandWorkingHours.asSharedFlow()
    internal val _collapseWorkingHours = MutableSharedFlow<Unit>()
    val collapseWorkingHours = _collapseWorkingHours.asSharedFlow()
    internal val _oneHourUnSelected = MutableSharedFlow<Unit>()
    val oneHourUnSelected = _oneHourUnSelected.asSharedFlow()
    internal val _twoHourUnSelected = MutableSharedFlow<Unit>()
    val twoHourUnSelected = _twoHourUnSelected.asSharedFlow()
    internal val _customUnSelected = MutableSharedFlow<Unit>()
    val customUnSelected = _customUnSelected.asSharedFlow()
    internal val _oneHourSelected = MutableSharedFlow<Unit>()
    val oneHourSelected = _oneHourSelected.asSharedFlow()
    internal val _twoHourSelected = MutableSharedFlow<Unit>()
    val twoHourSelected = _twoHourSelected.asSharedFlow()
    private val _customSelected = MutableSharedFlow<Unit>()
    val customSelected = _customSelected.asSharedFlow()
    private val _zoneCostTime = MutableSharedFlow<CostData>()
    val zoneCostTime = _zoneCostTime.asSharedFlow()
    internal val _numberOFHoursFlow = MutableSharedFlow<Int>()
    val numberOFHoursFlow = _numberOFHoursFlow.asSharedFlow()
    private val _makePaymentBtnEnabled = MutableSharedFlow<Unit>()
    val makePaymentBtnEnabled = _makePaymentBtnEnabled.asSharedFlow()
    private val _makePaymentBtnDisabled = MutableSharedFlow<Unit>()
    val makePaymentBtnDisabled = _makePaymentBtnDisabled.asSharedFlow()
    private val _makePlateValidation = MutableSharedFlow<Boolean>()
    val makePlateValidation = _makePlateValidation.asSharedFlow()
    private val _makeMobileNumberValidation = MutableSharedFlow<Boolean>()
    val makeMobileNumberValidation = _makeMobileNumberValidation.asSharedFlow()
    /**
     * Set only by handleMobileNumberValidation and read only for guests without a ticket.
     */
    private var mobileNumberValidation = false
    /**
     * Set only by handlePlateValidation, which buttonSaveAvailability triggers.
     */
    private var plateValidation = false
    private val _showStatusProgressFlow = MutableSharedFlow<Unit>()
    val showStatusProgressFlow = _showStatusProgressFlow.asSharedFlow()
    private val _hideStatusProgressFlow = MutableSharedFlow<Unit>()
    val hideStatusProgressFlow = _hideStatusProgressFlow.asSharedFlow()
    private val _showStatusFlow = MutableSharedFlow<Unit>()
    val showStatusFlow = _showStatusFlow.asSharedFlow()
    private val _hideStatusFlow = MutableSharedFlow<Unit>()
    val hideStatusFlow = _hideStatusFlow.asSharedFlow()
    private val _saudiMask = MutableSharedFlow<Unit>()
    val saudiMask = _saudiMask.asSharedFlow()
    private val _nonSaudiMask = MutableSharedFlow<Unit>()
    val nonSaudiMask = _nonSaudiMask.asSharedFlow()
    private val _navigateToBackWithRefresh = MutableSharedFlow<Unit>()
    val navigateToBackWithRefresh = _navigateToBackWithRefresh.asSharedFlow()
    private val _navigateToBack = MutableSharedFlow<Unit>()
    val navigateToBack = _navigateToBack.asSharedFlow()

    /**
     * Initializers and this block run in source order, so the properties declared below this block
     * are assigned only after it returns. The first coroutine sets the default time chips to
     * unselected, starts the zone refresh when the id is non-empty, publishes the saved zone and
     * ticket, and disables payment until validation passes.
     */
    init {
        viewModelScope.launch {
            _twoHourUnSelected.emit(Unit)
            _customUnSelected.emit(Unit)
            // With an empty id no refresh is requested, and the view gets only the zone from saved
            // state.
            if (_zone.id.isNotEmpty()) getZoneById(_zone.id)
            _zoneFlow.emit(_zone)
            _ticketFlow.emit(_ticket)
            _makePaymentBtnDisabled.emit(Unit)
        }
        // Selects the first preset time on start-up, so a cost request can follow without user
        // input.
        handleTimeSelection(R.id.tv_time_1)
        getLoginFlag()
        getMaxTimeSelection()
    }
    // Guest/User
    internal val _hideUserGroup = MutableSharedFlow<Unit>()
    val hideUserGroup = _hideUserGroup.asSharedFlow()
    private val _showUserGroup = MutableSharedFlow<Unit>()
    val showUserGroup = _showUserGroup.asSharedFlow()
    /**
     * Updated on each emission of the login-flag flow; it stays false until the first emission
     * arrives.
     */
    private var isLogin = false
    internal val _hideGuestGroup = MutableSharedFlow<Unit>()
    val hideGuestGroup = _hideGuestGroup.asSharedFlow()
    private val _showGuestGroup = MutableSharedFlow<Unit>()
    val showGuestGroup = _showGuestGroup.asSharedFlow()
    internal val _hideExtendGroup = MutableSharedFlow<Unit>()
    val hideExtendGroup = _hideExtendGroup.asSharedFlow()
    // Payment
    private val _hidePayContainer = MutableSharedFlow<Unit>()
    val hidePayContainer = _hidePayContainer.asSharedFlow()
    private val _showPayContainer = MutableSharedFlow<Unit>()
    val showPayContainer = _showPayContainer.asSharedFlow()
    private val _showHasFreeParkContainer = MutableSharedFlow<Unit>()
    val showHasFreeParkContainer = _showHasFreeParkContainer.asSharedFlow()
    private val _hideHasFreeParkContainer = MutableSharedFlow<Unit>()
    val hideHasFreeParkContainer = _hideHasFreeParkContainer.asSharedFlow()
    private val _showFreeParkContainer = MutableSharedFlow<Unit>()
    val showFreeParkContainer = _showFreeParkContainer.asSharedFlow()
    private val _hideFreeParkContainer = MutableSharedFlow<Unit>()
    val hideFreeParkContainer = _hideFreeParkContainer.asSharedFlow()
    private val _showDiscountLabelContainer = MutableSharedFlow<Unit>()
    val showDiscountLabelContainer = _showDiscountLabelContainer.asSharedFlow()
    private val _hideDiscountLabelContainer = MutableSharedFlow<Unit>()
    val hideDiscountLabelContainer = _hideDiscountLabelContainer.asSharedFlow()
    private val _showTimeSelectionError = MutableSharedFlow<String?>()
    val showTimeSelectionError = _showTimeSelectionError.asSharedFlow()
    /**
     * Replaced on each successful vehicle load. In extend mode the ticket's vehicle may be
     * appended to it.
     */
    private var _vehicles: MutableList<Vehicle> = mutableListOf()
    private val _setupInitialAdapter = MutableSharedFlow<Pair<List<Vehicle>, Vehicle>>()
    val setupInitialAdapter = _setupInitialAdapter.asSharedFlow()
    private val _updateAdapter = MutableSharedFlow<Pair<List<Vehicle>, Vehicle>>()
    val updateAdapter = _updateAdapter.asSharedFlow()
    /**
     * Kept across reloads, so a refresh does not drop the user's choice; null means the first
     * loaded vehicle is picked.
     */
    private var _selectedVehicle:Vehicle? = null
    private val _hideRecyclerView = MutableSharedFlow<Unit>()
    val hideRecyclerView = _hideRecyclerView.asSharedFlow()
    private val _showRecyclerView = MutableSharedFlow<Unit>()
    val showRecyclerView = _showRecyclerView.asSharedFlow()
    private val _sendSelectedVehicle = MutableSharedFlow<Vehicle>()
    val sendSelectedVehicle = _sendSelectedVehicle.asSharedFlow()

    // Guest
    private val _navigateToCountries = MutableSharedFlow<Country>()
    val navigateToCountries = _navigateToCountries.asSharedFlow()
    private val _mobileLength = MutableSharedFlow<Int>()
    val mobileLength = _mobileLength.asSharedFlow()
    private val _clearMobilePhone = MutableSharedFlow<Unit>()
    val clearMobilePhone = _clearMobilePhone.asSharedFlow()
    /**
     * The default country. The phone code "966" is the value compared in handleCountrySelection
     * and handleMobileNumberValidation.
     */
    private var _selectedCountry = Country("sa", "966", "Saudi Arabia")
    private val _selectCountry = MutableSharedFlow<Country>()
    val selectCountry = _selectCountry.asSharedFlow()
    /**
     * Hours picked on the custom-time screen. It starts at 1 and becomes 0 when the callback
     * bundle has no "custom_time" key.
     */
    internal var _selectedCustomTime = 1
    /**
     * Starts at the constant default and is overwritten whenever the max-time use case emits. It
     * serves as the fallback for _remainingTicketTime.
     */
    private var _maxTimeSelection = GenConstants.DEFAULT_MAX_TIME_SELECTION
    private val _selectCustomTime = MutableSharedFlow<Int>()
    val selectCustomTime = _selectCustomTime.asSharedFlow()
    internal val _navigateToCustomTime = MutableSharedFlow<Triple<Int, Int, Boolean>>()
    val navigateToCustomTime = _navigateToCustomTime.asSharedFlow()

    // Payment
    private val _setGuestVehicle = MutableSharedFlow<Vehicle>()
    val setGuestVehicle = _setGuestVehicle.asSharedFlow()
    private val _openLogin = MutableSharedFlow<Unit>()
    val openLogin = _openLogin.asSharedFlow()
    private val _openPaymentSummary = MutableSharedFlow<String?>()
    val openPaymentSummary = _openPaymentSummary.asSharedFlow()
    private val _refreshVehicles = MutableSharedFlow<Unit>()
    val refreshVehicles = _refreshVehicles.asSharedFlow()
    /**
     * Holds the guest vehicle built at the last pay click; logged-in users and extend mode leave
     * it untouched.
     */
    private var vehicle : Vehicle? = null

    /**
     * The base class calls this when plate input changes; here it only re-runs plate validation,
     * which emits the result.
     */
    override fun buttonSaveAvailability() {
        handlePlateValidation()
    }

    override fun bindVehicle() {
    }

    /**
     * Launches the handleTimeSelection extension, imported under an alias, with this view model as
     * the receiver.
     */
    fun handleTimeSelection(itemId: Int) = viewModelScope.launch {
        this@BookingSpotViewModel.handleTimeSelectionBlock(itemId)
    }

    /**
     * Reacts to every emission of the login flag. A logged-in user always gets the guest group
     * hidden, and the user group shows only when no ticket is being extended. A guest gets the
     * user group hidden, plate types loaded and the guest group shown only without a ticket, and
     * always gets the current country re-published so the mobile mask and length match.
     */
    private fun getLoginFlag() {
        getLoginFlagUseCase.invoke().onEach {
            if (it) {
                isLogin = true
                _hideGuestGroup.emit(Unit)
                if (_ticket==null){
                    _showUserGroup.emit(Unit)
                }else {
                    _hideUserGroup.emit(Unit)
                }
            } else {
                isLogin = false
                _hideUserGroup.emit(Unit)
                if (_ticket==null) {
                    getPlateTypes(getLookupsUseCase)
                    _showGuestGroup.emit(Unit)
                }else {
                    _hideGuestGroup.emit(Unit)
                }
                handleCountrySelection()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading shows progress, and an error hides it and forwards the message. On success, an empty
     * list hides the recycler; otherwise the selection is kept or set to the first vehicle, and
     * after 50 ms the list and selection are sent to set up the adapter. For example, a reload
     * returning [A, B] with B already selected still sends B.
     */
    private fun getMyVehiclesList() {
        getMyVehiclesUseCase.invoke().onEach {
            when (it) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _vehicles = it.data.toMutableList()
                    if (_vehicles.isEmpty()){
                        _hideRecyclerView.emit(Unit)
                    }else{
                        _showRecyclerView.emit(Unit)
                        _vehicles = it.data.toMutableList()
                        if (_selectedVehicle == null) _selectedVehicle = _vehicles.first()
                        // The 50 ms pause makes the adapter setup event go out after the
                        // show-recycler event has been handled. Emissions made before a collector
                        // subscribes are lost.
                        delay(50)
                        _setupInitialAdapter.emit(Pair(_vehicles,_selectedVehicle!!))
                    }
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Extend mode: the ticket's vehicle is added to the list when the list does not already hold
     * an equal vehicle, so it can be shown and selected. With no ticket nothing is added, and an
     * empty list hides the recycler.
     */
    private fun getSelectedVehicleOnExtend(){
        if (!_vehicles.contains(_ticket?.vehicle)) _ticket?.vehicle?.let { _vehicles.add(it) }
        viewModelScope.launch {
            if (_vehicles.isEmpty()){
                _hideRecyclerView.emit(Unit)
            }else{
                _showRecyclerView.emit(Unit)
                if (_selectedVehicle == null) _selectedVehicle = _vehicles.first()
                delay(50)
                _setupInitialAdapter.emit(Pair(_vehicles,_selectedVehicle!!))
            }
        }
    }

    /**
     * Keeps the latest configured maximum; it is never cleared back to the default.
     */
    private fun getMaxTimeSelection(){
        getMaxTimeSelectionUseCase.invoke().onEach {
           _maxTimeSelection = it
        }.launchIn(viewModelScope)
    }

    /**
     * Requests the cost for the zone, the optional ticket id and a number of hours.
     * _remainingTicketTime comes from the response's remaining time, rounded up, or falls back to
     * _maxTimeSelection when the response has none. A cost that compares equal to 0 after round
     * and minimalRepresentation switches to the free-hours view. Any other cost publishes the
     * data, clears the free flag, refreshes the pay container, and updates the free-hours and
     * discount labels.
     */
    internal fun getZonesCostTime(siteId: String,ticketId:String?,numberOfHours:Int) {
        getZonesCostTimeUseCase.invoke(siteId,ticketId,numberOfHours).onEach {
            when (it) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // Because remainingTicketTime is nullable, a response without it yields the
                    // configured maximum rather than 0.
                    _remainingTicketTime = it.data.remainingTicketTime?.toDouble()?.ceilRound() ?: _maxTimeSelection
                    _isTicketExtend = _ticket != null
                    if (it.data.cost.toDouble().round().minimalRepresentation()==0){
                        handleFreeHoursView()
                    }else{
                        handleShowVehicle()
                        _zoneCostTime.emit(it.data)
                        _isFreePayment = false
                        handleKeyboardExpandChange(_isKeyboardExpanded)
                        _hideFreeParkContainer.emit(Unit)
                        checkTicketHasFreeHours(it)
                        checkTicketHasDiscount(it)
                    }
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    // Keeps a previously known remaining time. For example, 3 stays 3, but 0
                    // becomes _maxTimeSelection, so later time checks still have a limit.
                    _remainingTicketTime = if (_remainingTicketTime==0) _maxTimeSelection else _remainingTicketTime
                    _isTicketExtend = _ticket != null
                    // A failed cost request also clears numberOFHoursValidation, so a later
                    // availability check cannot enable payment for hours whose cost is unknown.
                    disablePayBtn()
                    _showTimeSelectionError.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Chooses which input group to show from login state and ticket presence. Logged in without a
     * ticket loads the user's vehicles and shows the user group. Either login state with a ticket
     * uses the ticket's vehicle and hides both groups. A guest without a ticket shows the guest
     * group.
     */
    private suspend fun handleShowVehicle() {
        if (isLogin) {
            _hideGuestGroup.emit(Unit)
            if (_ticket != null) {
                getSelectedVehicleOnExtend()
                _hideUserGroup.emit(Unit)
            } else {
                getMyVehiclesList()
                _showUserGroup.emit(Unit)
            }
        } else {
            _hideUserGroup.emit(Unit)
            if (_ticket != null) {
                getSelectedVehicleOnExtend()
                _hideGuestGroup.emit(Unit)
            } else {
                _showGuestGroup.emit(Unit)
            }
        }
    }
    private suspend fun checkTicketHasFreeHours(it: Result.Success<CostData>) {
        if (it.data.hasFreeHours) _showHasFreeParkContainer.emit(Unit) else _hideHasFreeParkContainer.emit(
            Unit
        )
    }

    private suspend fun checkTicketHasDiscount(it: Result.Success<CostData>) {
        // The label shows only for a discount of exactly 100; any other percentage, 99 included,
        // hides it.
        if (it.data.ticketDiscountPercentage==100) _showDiscountLabelContainer.emit(Unit) else _hideDiscountLabelContainer.emit(Unit)
    }

    private suspend fun disablePayBtn() {
        _makePaymentBtnDisabled.emit(Unit)
        numberOFHoursValidation = false
    }

    /**
     * Runs after a 50 ms delay. It hides both input groups and sets the free flag before
     * reapplying the keyboard state, so the pay container ends up hidden; it then swaps the
     * has-free-hours label for the free-parking container.
     */
    private fun handleFreeHoursView(): Job {
        return viewModelScope.launch {
            delay(50)
            _hideGuestGroup.emit(Unit)
            _hideUserGroup.emit(Unit)
            _isFreePayment = true
            handleKeyboardExpandChange(_isKeyboardExpanded)
            _hideHasFreeParkContainer.emit(Unit)
            _showFreeParkContainer.emit(Unit)
        }
    }

    /**
     * The order matters: the selection is stored before the adapter update and the availability
     * check, so both see the clicked vehicle.
     */
    fun handleVehicleItemClick(vehicleItem: Vehicle) = viewModelScope.launch{
        _sendSelectedVehicle.emit(vehicleItem)
        _selectedVehicle = vehicleItem
        _updateAdapter.emit(Pair(_vehicles,vehicleItem))
        checkPaymentButtonAvailability(_selectedVehicle)
    }

    /**
     * The mobile field is cleared even when the bundle has no "country" parcelable. In that case
     * the previous country stays selected and no mask change is emitted.
     */
    fun handleCountryCallback(bundle: Bundle) = viewModelScope.launch {
        _clearMobilePhone.emit(Unit)
        BundleCompat.getParcelable(bundle, "country", Country::class.java)?.let {
            _selectedCountry = it
            handleCountrySelection()
        }
    }

    fun handleOnCountryCodeClick() = viewModelScope.launch {
        _navigateToCountries.emit(_selectedCountry)
    }

    /**
     * Any phone code other than "966" gets the non-Saudi maximum length and mask. For example,
     * "971" sets NON_SAUDI_MOBILE_LENGTH_MAX, and "966" sets SAUDI_MOBILE_LENGTH.
     */
    private fun handleCountrySelection() = viewModelScope.launch {
        _selectCountry.emit(_selectedCountry)
        if (_selectedCountry.phoneCode != "966") {
            _mobileLength.emit(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX)
            _nonSaudiMask.emit(Unit)
        } else {
            _mobileLength.emit(GenConstants.SAUDI_MOBILE_LENGTH)
            _saudiMask.emit(Unit)
        }
    }

    /**
     * Reads "custom_time", "progress" and "RoundCount" from the bundle. A missing key reads as 0,
     * so the hours become 0, and handleCustomTimeSelection then marks the hour count invalid.
     */
    fun handleCustomTimeCallback(bundle: Bundle) {
        _selectedCustomTime = bundle.getInt("custom_time")
        _selectedProgress = bundle.getFloat("progress")
        _fullRoundCount = bundle.getInt("RoundCount")
        handleCustomTimeSelection()
    }

    /**
     * Unselects both preset chips and publishes the custom hours, then sets the hour flag: 2 hours
     * gives true, 0 gives false. It then requests the cost for that many hours.
     */
    private fun handleCustomTimeSelection(): Job = viewModelScope.launch {
        _oneHourUnSelected.emit(Unit)
        _twoHourUnSelected.emit(Unit)
        _selectCustomTime.emit(_selectedCustomTime)
        _numberOFHoursFlow.emit(_selectedCustomTime)
        numberOFHoursValidation = _selectedCustomTime>0
        getZonesCostTime(_zone.id,_ticket?.id,_selectedCustomTime)
    }

    fun handleLoginTextClick() = viewModelScope.launch {
        _openLogin.emit(Unit)
    }

    /**
     * Only a guest without a ticket gets a vehicle built from the plate fields. A Saudi plate uses
     * the plate numbers followed by the characters, passed through removeSpaces; any other plate
     * uses _otherPlateNumbers. The summary receives the selected phone code for guests and null
     * for logged-in users.
     */
    fun handlePayButtonClick() = viewModelScope.launch {
        if (!isLogin && _ticket==null){
            vehicle = Vehicle("","", _isSaudiPlateNumber,if(_isSaudiPlateNumber)(_plateNumbers+_plateCharacters).removeSpaces() else _otherPlateNumbers,null,
                _selectedPlateType?.codeKey,_selectedPlateType?.value,_selectedPlateType?.color, null, null, CarTypeEnum.SEDAN,"" )
            _setGuestVehicle.emit(vehicle!!)
        }
        _openPaymentSummary.emit(if (!isLogin)_selectedCountry.phoneCode else null)
    }

    fun handleOnWorkingHoursTitleClick(workingHoursVisibility: Int) = viewModelScope.launch {
        this@BookingSpotViewModel.handleOnWorkingHoursTitleClickBlock(workingHoursVisibility)
    }

    fun handleExtendView(ticket: Ticket?) = viewModelScope.launch {
        this@BookingSpotViewModel.handleExtendViewBlock(ticket)
    }

    /**
     * A Saudi plate needs numbers, characters and a selected plate type; any other plate needs
     * only a non-empty number. Each failure emits false and returns early, leaving plateValidation
     * false.
     */
    private fun handlePlateValidation() = viewModelScope.launch {
        if (_isSaudiPlateNumber){
            if (_plateNumbers.isEmpty() || _plateCharacters.isEmpty() || _selectedPlateType==null ){
                _makePlateValidation.emit(false)
                plateValidation = false
                return@launch
            }
        }else{
            if (_otherPlateNumbers.isEmpty() ){
                _makePlateValidation.emit(false)
                plateValidation = false
                return@launch
            }
        }
        plateValidation = true
        _makePlateValidation.emit(true)
    }

    /**
     * Phone code "966" requires exactly SAUDI_MOBILE_LENGTH characters. Any other code accepts
     * lengths from NON_SAUDI_MOBILE_LENGTH_MIN to NON_SAUDI_MOBILE_LENGTH_MAX, both inclusive.
     */
    fun handleMobileNumberValidation(mobile:String) = viewModelScope.launch {
        if (_selectedCountry.phoneCode =="966"){
            if (mobile.length!=GenConstants.SAUDI_MOBILE_LENGTH){
                _makeMobileNumberValidation.emit(false)
                mobileNumberValidation = false
                return@launch
            }
        }else{
            if (mobile.length < GenConstants.NON_SAUDI_MOBILE_LENGTH_MIN || mobile.length > GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX){
                _makeMobileNumberValidation.emit(false)
                mobileNumberValidation = false
                return@launch
            }
        }
        mobileNumberValidation = true
        _makeMobileNumberValidation.emit(true)
    }

    /**
     * Extend mode needs valid hours and a vehicle, and in that mode it only ever emits enabled. A
     * logged-in user needs a vehicle and valid hours. A guest needs valid mobile, hours and plate
     * flags. Each flag holds the last result of its handler.
     */
    fun checkPaymentButtonAvailability(selectedVehicle:Vehicle?) = viewModelScope.launch {
        Log.i("mobileNumberValidation",mobileNumberValidation.toString())
        Log.i("NumberOFHoursValidation",numberOFHoursValidation.toString())
        Log.i("plateValidation",plateValidation.toString())
        if (_ticket!=null){
            if (numberOFHoursValidation && selectedVehicle!=null) _makePaymentBtnEnabled.emit(Unit)
        }else if(isLogin){
            if (selectedVehicle!=null && numberOFHoursValidation) _makePaymentBtnEnabled.emit(Unit)
            else _makePaymentBtnDisabled.emit(Unit)
        }else{
            if (mobileNumberValidation && numberOFHoursValidation && plateValidation) _makePaymentBtnEnabled.emit(Unit) else _makePaymentBtnDisabled.emit(Unit)
        }
    }

    /**
     * Reloads the vehicles only when the add-vehicle result asks for it; the existing selection is
     * kept by getMyVehiclesList.
     */
    fun handleAddVehicleResult(refreshVehicles: Boolean) {
        if (refreshVehicles) getMyVehiclesList()
    }

    /**
     * A fetched zone replaces the one published in init. Both error and success end with the
     * progress hidden and the status shown, so a failure leaves the saved-state zone on screen.
     */
    private fun getZoneById(id: String) {
        getZoneByIdUseCase.invoke(id).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    _showStatusProgressFlow.emit(Unit)
                    _hideStatusFlow.emit(Unit)
                }
                is Result.Error -> {
                    _hideStatusProgressFlow.emit(Unit)
                    _showStatusFlow.emit(Unit)
                }
                is Result.Success -> {
                    _zoneFlow.emit(result.data)
                    _hideStatusProgressFlow.emit(Unit)
                    _showStatusFlow.emit(Unit)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The pay container shows only when the keyboard is collapsed and the payment is not free;
     * every other combination hides it.
     */
    fun handleKeyboardExpandChange(isExpanded:Boolean) = viewModelScope.launch {
        _isKeyboardExpanded = isExpanded
        if (isExpanded) _hidePayContainer.emit(Unit) else{
            if (!_isFreePayment)_showPayContainer.emit(Unit) else _hidePayContainer.emit(Unit)
        }
    }

    /**
     * In extend mode, the back event asks the previous screen to refresh.
     */
    fun handleOnBackClick() = viewModelScope.launch {
        if (_ticket!=null) _navigateToBackWithRefresh.emit(Unit) else _navigateToBack.emit(Unit)
    }
}
