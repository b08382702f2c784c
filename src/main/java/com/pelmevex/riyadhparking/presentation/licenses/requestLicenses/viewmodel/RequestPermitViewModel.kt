/*
 * Drives a screen where the user picks one managed address and one or more vehicles, then submits
 * a permit request for them. On creation it starts loading vehicles and addresses as two
 * concurrent flows. The results are kept in mutable fields, and UI changes are announced through
 * one-shot shared flows that the view collects. Address and vehicle clicks change the selection
 * and re-check whether saving is allowed. Saving a regular address sends a license request
 * directly, while a commercial address only shows a guide sheet; the commercial request is sent by
 * createCommercialPermit. Both requests report success or turn errors into an error-screen
 * message.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.license.model.ManagedAddress
import com.pelmevex.riyadhparking.domain.license.usecase.AddCommercialPermitRequestUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.AddLicenseRequestUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetManagedAddressesUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.usecase.GetVehiclesUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RequestPermitViewModel
@Inject constructor(
    private val addLicenseRequestUseCase: AddLicenseRequestUseCase,
    private val addCommercialPermitRequestUseCase: AddCommercialPermitRequestUseCase,
    private val getMyVehiclesUseCase: GetVehiclesUseCase,
    private val getManagedAddressesUseCase: GetManagedAddressesUseCase
) : BaseViewModel() {

    // Replaced as a whole on each successful address load; the index given to
    // handleAddressItemClick is looked up in this list, so it must match the order the adapter
    // displays.
    private var managedAddresses: MutableList<ManagedAddress> = arrayListOf()
    // Null until an address is clicked, and save stays disabled while it is null; handleSaveClick
    // and createCommercialPermit dereference it with !!, so they must only run after a selection
    // exists.
    private var selectedManagedAddress: ManagedAddress? = null

    // The selection lives only in each Vehicle's mutable isSelected flag; a reload replaces this
    // list with whatever the use case returns, and those objects' flags then decide the selection.
    private var vehicles: MutableList<Vehicle> = arrayListOf()
    // Set on the first successful vehicle load and never cleared; it lets the address loader tell
    // "not loaded yet" apart from "loaded and empty".
    private var vehiclesLoaded = false

    //================[Shared flow observers]===================
    private val _showContent = MutableSharedFlow<Unit>()
    // Every event flow below is a MutableSharedFlow with default arguments, so there is no replay:
    // an event emitted while nothing collects is lost, and emit suspends until current collectors
    // have taken it.
    val showContent = _showContent.asSharedFlow()

    private val _emptyAddressesList = MutableSharedFlow<Unit>()
    val emptyAddressesList = _emptyAddressesList.asSharedFlow()

    private val _emptyVehiclesList = MutableSharedFlow<Unit>()
    val emptyVehiclesList = _emptyVehiclesList.asSharedFlow()

    private val _setupVehiclesAdapter = MutableSharedFlow<List<Vehicle>>()
    val setupVehiclesAdapter = _setupVehiclesAdapter.asSharedFlow()

    private val _updateVehiclesAdapter = MutableSharedFlow<List<Vehicle>>()
    val updateVehiclesAdapter = _updateVehiclesAdapter.asSharedFlow()

    private val _setupAddressesAdapter = MutableSharedFlow<List<ManagedAddress>>()
    val setupAddressesAdapter = _setupAddressesAdapter.asSharedFlow()

    // Sends the full list together with the newly chosen address, so the adapter can mark which
    // item is selected.
    private val _updateAddressesAdapter = MutableSharedFlow<Pair<List<ManagedAddress>, ManagedAddress>>()
    val updateAddressesAdapter = _updateAddressesAdapter.asSharedFlow()

    private val _onViewMapClicked = MutableSharedFlow<ManagedAddress>()
    val onViewMapClicked = _onViewMapClicked.asSharedFlow()

    private val _makeSaveEnabled = MutableSharedFlow<Unit>()
    val makeSaveEnabled = _makeSaveEnabled.asSharedFlow()

    private val _makeSaveDisabled = MutableSharedFlow<Unit>()
    val makeSaveDisabled = _makeSaveDisabled.asSharedFlow()

    private val _showPermitGuideSheet = MutableSharedFlow<Unit>()
    val showPermitGuideSheet = _showPermitGuideSheet.asSharedFlow()

    private val _navigateToHome = MutableSharedFlow<Unit>()
    val navigateToHome = _navigateToHome.asSharedFlow()

    private val _navigateToRequestError = MutableSharedFlow<String>()
    val navigateToRequestError = _navigateToRequestError.asSharedFlow()

    private val _showSuccessSheet = MutableSharedFlow<Unit>()
    val showSuccessSheet = _showSuccessSheet.asSharedFlow()

    private val _refreshLicenses = MutableSharedFlow<Unit>()
    val refreshLicenses = _refreshLicenses.asSharedFlow()

    //================[init]===================
    init {
        getMyVehiclesList()
        getAddressesList()
        // Runs before either load finishes, so with no address selected it emits makeSaveDisabled
        // as the initial button state.
        handleButtonSubmitAvailability()
    }

    //==========================[Observer Functions]==================
    fun handleAddVehicleResult(refreshVehicles: Boolean) {
        // A refresh re-runs the whole vehicle load, including progress events and, on success, the
        // save-button check.
        if (refreshVehicles) getMyVehiclesList()
    }

    private fun getAddressesList() {
        // The use case flow is expected to emit Loading and then Success or Error; each branch
        // drives the shared progress flows from BaseViewModel.
        getManagedAddressesUseCase().onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    managedAddresses = result.data.toMutableList()
                    // With no addresses, only the empty-address state is emitted: content, the
                    // address adapter and the empty-vehicle state are all skipped.
                    if (managedAddresses.isEmpty()) _emptyAddressesList.emit(Unit)
                    else {
                        _showContent.emit(Unit)
                        // Mirrors the check in getMyVehiclesList for the case where vehicles
                        // finished loading (empty) before addresses.
                        if (vehiclesLoaded && vehicles.isEmpty()) _emptyVehiclesList.emit(Unit)
                        _setupAddressesAdapter.emit(managedAddresses)
                    }
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getMyVehiclesList() {
        getMyVehiclesUseCase(
            "VERIFIED"
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    vehicles = result.data.toMutableList()
                    vehiclesLoaded = true
                    // The empty-vehicle state is shown only once addresses are known to be
                    // non-empty. For example, if vehicles return [] before addresses arrive, the
                    // adapter is set up with [], and when three addresses load later,
                    // getAddressesList emits emptyVehiclesList instead.
                    if (vehicles.isEmpty() && managedAddresses.isNotEmpty()) {
                        _emptyVehiclesList.emit(Unit)
                    } else {
                        _setupVehiclesAdapter.emit(vehicles)
                    }
                    // Re-checked because the reloaded list may no longer contain any selected
                    // vehicle.
                    handleButtonSubmitAvailability()
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun addLicenseRequest(
        context: Context,
        zoneId: String,
        nationalAddress: String,
        vehicleIds: List<String>
    ) {
        addLicenseRequestUseCase(
            zoneId,
            nationalAddress,
            vehicleIds
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _showSuccessSheet.emit(Unit)
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    // These three error codes get a fixed localized message from context, while
                    // any other code passes the error's own message through; both cases go to the
                    // error screen rather than errorFlow.
                    if (result.error.code == NetworkError.NO_INTERNET.code ||
                        result.error.code == NetworkError.INTERNAL_SERVER_ERROR.code ||
                        result.error.code == NetworkError.UNKNOWN_ERROR.code
                    ) {
                        _navigateToRequestError.emit(context.getString(R.string.request_not_submitted_please_try_again))
                    } else {
                        _navigateToRequestError.emit(result.error.message)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    // Same flow and error mapping as addLicenseRequest, but it calls the commercial permit use
    // case.
    private fun addCommercialPermitRequest(
        context: Context,
        zoneId: String,
        nationalAddress: String,
        vehicleIds: List<String>
    ) {
        addCommercialPermitRequestUseCase(
            zoneId,
            nationalAddress,
            vehicleIds
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _showSuccessSheet.emit(Unit)
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    if (result.error.code == NetworkError.NO_INTERNET.code ||
                        result.error.code == NetworkError.INTERNAL_SERVER_ERROR.code ||
                        result.error.code == NetworkError.UNKNOWN_ERROR.code
                    ) {
                        _navigateToRequestError.emit(context.getString(R.string.request_not_submitted_please_try_again))
                    } else {
                        _navigateToRequestError.emit(result.error.message)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    //==========================[Adapter Clicks]==================
    fun handleAddressItemClick(index: Int) =
        viewModelScope.launch {
            // An index outside managedAddresses throws inside this coroutine. The let below always
            // runs because the value was just assigned.
            selectedManagedAddress = managedAddresses[index]
            selectedManagedAddress?.let { address ->
                _updateAddressesAdapter.emit(
                    Pair(managedAddresses, address)
                )
            }
            handleButtonSubmitAvailability()
        }

    fun handleOnViewMapClick(managedAddress: ManagedAddress) =
        viewModelScope.launch {
            _onViewMapClicked.emit(managedAddress)
        }

    fun handleVehicleItemClick(index: Int) =
        viewModelScope.launch {
            // The flag is toggled in place, so updateVehiclesAdapter receives the same list object
            // each time, now with one changed item.
            vehicles[index].let {
                it.isSelected = !it.isSelected
                _updateVehiclesAdapter.emit(vehicles)
                handleButtonSubmitAvailability()
            }
        }

    //==========================[Specific Functions]==================
    private fun handleButtonSubmitAvailability() =
        viewModelScope.launch {
            // Save is enabled only when an address is selected and at least one vehicle is
            // flagged. For example, with an address chosen and vehicles [A off, B on], it is
            // enabled; toggling B off disables it.
            if (selectedManagedAddress == null) _makeSaveDisabled.emit(Unit)
            else {
                val isAnyVehicleSelected = vehicles.any { it.isSelected }
                if (!isAnyVehicleSelected) _makeSaveDisabled.emit(Unit)
                else _makeSaveEnabled.emit(Unit)
            }
        }

    fun handleSaveClick(context: Context) {
        // A commercial address sends nothing here: it only triggers the guide sheet.
        if (selectedManagedAddress!!.isCommercialPermit) {
            viewModelScope.launch {
                _showPermitGuideSheet.emit(Unit)
            }
        } else {
            val nonNullZoneId = selectedManagedAddress!!.zoneId.toString()
            val nonNullNationalAddress = selectedManagedAddress!!.nationalAddressId.toString()
            // Selected vehicles whose id is null are dropped by mapNotNull, so the request can
            // carry fewer ids than were selected.
            val nonNullVehicleIds = vehicles.filter { it.isSelected }.mapNotNull { it.id }
            addLicenseRequest(
                context,
                nonNullZoneId,
                nonNullNationalAddress,
                nonNullVehicleIds
            )
        }
    }

    fun createCommercialPermit(context: Context) {
        // Reads the selection at call time, so any change made after handleSaveClick showed the
        // guide sheet is what gets submitted.
        val nonNullZoneId = selectedManagedAddress!!.zoneId.toString()
        val nonNullNationalAddress = selectedManagedAddress!!.nationalAddressId.toString()
        val nonNullVehicleIds = vehicles.filter { it.isSelected }.mapNotNull { it.id }
        addCommercialPermitRequest(
            context,
            nonNullZoneId,
            nonNullNationalAddress,
            nonNullVehicleIds
        )
    }

    //==========================[Flow Handlers]==================
    fun handleSuccessPaymentCallback(bundle: Bundle) =
        viewModelScope.launch {
            // getInt yields 0 when the key is absent. POSITIVE refreshes the licenses and NAVIGATE
            // goes home; any other value emits nothing.
            val clickedButton = bundle.getInt("clicked_info_button")
            if (clickedButton == InfoSheetButtonType.POSITIVE.value) {
                _refreshLicenses.emit(Unit)
            } else if (clickedButton == InfoSheetButtonType.NAVIGATE.value) {
                _navigateToHome.emit(Unit)
            }
        }

}
