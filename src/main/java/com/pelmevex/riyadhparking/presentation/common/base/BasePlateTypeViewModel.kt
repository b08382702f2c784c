package com.pelmevex.riyadhparking.presentation.common.base

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.containsArabic
import com.pelmevex.riyadhparking.presentation.common.extensions.convertToEnglishCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.convertToEnglishNumbers
import com.pelmevex.riyadhparking.presentation.common.extensions.getFormattedPlateCharacters
import com.pelmevex.riyadhparking.presentation.common.extensions.getFormattedPlateNumbers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Shared plate-type and plate-number state for vehicle screens. Subclasses supply vehicle binding
 * and the save-enable rule. Events go through SharedFlows with no replay, so they reach only
 * collectors active when they are emitted.
 */
abstract class BasePlateTypeViewModel : BaseViewModel() {

    private val _pageTitle = MutableSharedFlow<Int>()
    val pageTitle: SharedFlow<Int> = _pageTitle.asSharedFlow()

    private val _hidePageSubTitle = MutableSharedFlow<Unit>()
    val hidePageSubTitle: SharedFlow<Unit> = _hidePageSubTitle.asSharedFlow()

    val _name = MutableSharedFlow<String>()
    val name: SharedFlow<String> = _name.asSharedFlow()

    private val _setPlateTypeTab = MutableSharedFlow<Int?>()
    val setPlateTypeTab: SharedFlow<Int?> = _setPlateTypeTab.asSharedFlow()

    val _hideUploadImage = MutableSharedFlow<Unit>()
    val hideUploadImage: SharedFlow<Unit> = _hideUploadImage.asSharedFlow()

    val _showUpdateImage = MutableSharedFlow<Unit>()
    val showUpdateImage: SharedFlow<Unit> = _showUpdateImage.asSharedFlow()

    val _setPlateNumber = MutableSharedFlow<String>()
    val setPlateNumber: SharedFlow<String> = _setPlateNumber.asSharedFlow()

    private val _setPlateCharacter = MutableSharedFlow<String?>()
    val setPlateCharacter: SharedFlow<String?> = _setPlateCharacter.asSharedFlow()

    val _setOtherPlateNumber = MutableSharedFlow<String>()
    val setOtherPlateNumber: SharedFlow<String> = _setOtherPlateNumber.asSharedFlow()

    val _setOnlineImage = MutableSharedFlow<String>()
    val setOnlineImage: SharedFlow<String> = _setOnlineImage.asSharedFlow()

    val _showDeleteVehicle = MutableSharedFlow<Unit>()
    val showDeleteVehicle: SharedFlow<Unit> = _showDeleteVehicle.asSharedFlow()

    var _selectedPlateType: Lookup? = null
    lateinit var _tempPlateType: Lookup

    var _plateTypes: List<Lookup> = emptyList()
    val _navigateToPlateTypes = MutableSharedFlow<Unit?>()
    val navigateToPlateTypes: SharedFlow<Unit?> = _navigateToPlateTypes.asSharedFlow()
    val _setupPlateTypesAdapter =
        MutableSharedFlow<Pair<List<Lookup>, Lookup>>()
    val setupPlateTypesAdapter: SharedFlow<Pair<List<Lookup>, Lookup>> =
        _setupPlateTypesAdapter.asSharedFlow()
    val _updatePlateTypesAdapter =
        MutableSharedFlow<Pair<List<Lookup>, Lookup>>()
    val updatePlateTypesAdapter: SharedFlow<Pair<List<Lookup>, Lookup>> =
        _updatePlateTypesAdapter.asSharedFlow()
    val _sendSelectedPlateType = MutableSharedFlow<Lookup>()
    val sendSelectedPlateType: SharedFlow<Lookup> = _sendSelectedPlateType.asSharedFlow()
    val _dismissPlateType = MutableSharedFlow<Unit>()
    val dismissPlateType: SharedFlow<Unit> = _dismissPlateType.asSharedFlow()
    val _showPlateTypePb = MutableSharedFlow<Unit?>()
    val showPlateTypePb: SharedFlow<Unit?> = _showPlateTypePb.asSharedFlow()
    val _hidePlateTypePb = MutableSharedFlow<Unit?>()
    val hidePlateTypePb: SharedFlow<Unit?> = _hidePlateTypePb.asSharedFlow()


    var _isSaudiPlateNumber: Boolean = true

    var _plateNumbers: String = ""

    var _plateCharacters: String = ""

    var _otherPlateNumbers: String = ""

    /**
     * Title and subtitle are always emitted. Everything after them needs an existing vehicle, so a
     * null vehicle only sets up the page for adding.
     */
    fun bind(vehicle: Vehicle?) = viewModelScope.launch {
        _pageTitle.emit(R.string.my_vehicle_details)
        _hidePageSubTitle.emit(Unit)
        if (vehicle == null) return@launch
        _showDeleteVehicle.emit(Unit)
        _name.emit("${vehicle.name}")
        // Tab index 1 is the non-Saudi plate and 0 the Saudi plate, matching the positions read in
        // handleTabLayoutClick.
        if (!vehicle.isSaudi) {
            // not saudi
            _isSaudiPlateNumber = false
            _setPlateTypeTab.emit(1)
            // The raw number is cached as well as shown, so saving works even if the field is
            // never edited.
            _otherPlateNumbers = vehicle.plateNumber
            _setOtherPlateNumber.emit(vehicle.plateNumber)
        } else {
            // saudi
            _isSaudiPlateNumber = true
            _setPlateTypeTab.emit(0)
            bindSaudiPlateNumber(vehicle.plateNumber)
        }
        // Without an image URL the upload control stays visible. With one, the online image
        // replaces the upload control.
        val imageUrl = vehicle.imageUrl ?: return@launch
        _setOnlineImage.emit(imageUrl)
        _hideUploadImage.emit(Unit)
        _showUpdateImage.emit(Unit)
    }

    /**
     * The stored plate string is split into its number and letter parts for the two Saudi fields.
     */
    fun bindSaudiPlateNumber(plateNumber: String) = viewModelScope.launch {
        _setPlateNumber.emit(plateNumber.getFormattedPlateNumbers())
        _setPlateCharacter.emit(plateNumber.getFormattedPlateCharacters())
    }

    fun getPlateTypes(getLookupsUseCase: GetLookupsUseCase) {
        // Each Loading, Success or Error result re-emits on this view model's scope, so the
        // progress bar is hidden on both outcomes.
        getLookupsUseCase("PLATE_TYPE").onEach { result ->
            when (result) {
                is Result.Loading -> {
                    _showPlateTypePb.emit(Unit)
                }

                is Result.Success -> {
                    _hidePlateTypePb.emit(Unit)
                    _plateTypes = result.data
                    // bindVehicle runs only after the types arrive, so subclasses can match a
                    // vehicle's type against _plateTypes.
                    bindVehicle()
                }

                is Result.Error -> {
                    _hidePlateTypePb.emit(Unit)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun handleSelectPlateTypeClick() = viewModelScope.launch {
        // Navigation is only allowed once plate types are loaded, which protects the
        // _plateTypes[0] access in handleSetupPlateTypes.
        if (_plateTypes.isNotEmpty())
            _navigateToPlateTypes.emit(Unit)
        else
            errorStringIdFlow.emit(R.string.msg_no_data_available)
    }

    fun handleSetupPlateTypes() = viewModelScope.launch {
        // Falls back to the first loaded type when nothing was chosen yet. Throws if _plateTypes
        // is still empty, so this relies on handleSelectPlateTypeClick only navigating once types
        // are loaded.
        _tempPlateType = if (_selectedPlateType != null) _selectedPlateType!! else _plateTypes[0]
        _setupPlateTypesAdapter.emit(Pair(_plateTypes, _tempPlateType))
    }

    fun handlePlateTypesItemClick(index: Int) = viewModelScope.launch {
        // Only the tentative choice changes, so the adapter can redraw the highlight while the
        // saved selection stays untouched until save.
        _tempPlateType = _plateTypes[index]
        _updatePlateTypesAdapter.emit(Pair(_plateTypes, _tempPlateType))
    }

    fun handlePlateTypeSaveClick() = viewModelScope.launch {
        // The tentative pick made in the list becomes the selection only here. Backing out without
        // saving leaves _selectedPlateType as it was. Throws if no setup or item click has
        // assigned _tempPlateType first.
        _selectedPlateType = _tempPlateType
        _sendSelectedPlateType.emit(_selectedPlateType!!)
        _dismissPlateType.emit(Unit)
        buttonSaveAvailability()
    }

    private val _showSaudiPlateNumber = MutableSharedFlow<Unit>()
    val showSaudiPlateNumber: SharedFlow<Unit> = _showSaudiPlateNumber.asSharedFlow()
    private val _hideSaudiPlateNumber = MutableSharedFlow<Unit>()
    val hideSaudiPlateNumber: SharedFlow<Unit> = _hideSaudiPlateNumber.asSharedFlow()
    private val _showNoneSaudiPlateNumber = MutableSharedFlow<Unit>()
    val showNoneSaudiPlateNumber: SharedFlow<Unit> =
        _showNoneSaudiPlateNumber.asSharedFlow()
    private val _hideNoneSaudiPlateNumber = MutableSharedFlow<Unit>()
    val hideNoneSaudiPlateNumber: SharedFlow<Unit> =
        _hideNoneSaudiPlateNumber.asSharedFlow()
    private val _resetSaudiPlateNumber = MutableSharedFlow<Unit>()
    val resetSaudiPlateNumber: SharedFlow<Unit> = _resetSaudiPlateNumber.asSharedFlow()

    private val _resetPlateType = MutableSharedFlow<Unit>()
    val resetPlateType: SharedFlow<Unit> = _resetPlateType.asSharedFlow()

    private val _resetNoneSaudiPlateNumber = MutableSharedFlow<Unit>()
    val resetNoneSaudiPlateNumber: SharedFlow<Unit> =
        _resetNoneSaudiPlateNumber.asSharedFlow()

    fun handleTabLayoutClick(position: Int) = viewModelScope.launch {
        // Position 0 is the Saudi tab. Leaving either tab resets the other tab's fields, so stale
        // input from the hidden tab cannot be saved.
        if (position == 0) {
            _isSaudiPlateNumber = true
            _showSaudiPlateNumber.emit(Unit)
            _hideNoneSaudiPlateNumber.emit(Unit)
            _resetNoneSaudiPlateNumber.emit(Unit)
        } else {
            _isSaudiPlateNumber = false
            _hideSaudiPlateNumber.emit(Unit)
            _showNoneSaudiPlateNumber.emit(Unit)
            _resetSaudiPlateNumber.emit(Unit)
            _resetPlateType.emit(Unit)
            // A non-Saudi plate carries no plate type, so the selection is dropped along with the
            // reset, and a later return to the Saudi tab starts from the first type again.
            _selectedPlateType = null
        }
    }

    /**
     * Each setter refreshes save-button availability, so the button state tracks every edit.
     */
    fun setPlateNumber(plateNumbers: String) {
        // Arabic input is normalised to English digits before storing, so validation in
        // buttonSaveAvailability always sees one script.
        _plateNumbers = if (plateNumbers.containsArabic()) plateNumbers.convertToEnglishNumbers()
        else plateNumbers
        buttonSaveAvailability()
    }

    fun setPlateCharacters(plateCharacters: String) {
        // Same normalisation as for the numbers, applied to the plate letters.
        _plateCharacters =
            if (plateCharacters.containsArabic()) plateCharacters.convertToEnglishCharacters()
            else plateCharacters
        buttonSaveAvailability()
    }

    fun setOtherPlateNumber(otherPlateNumbers: String) {
        _otherPlateNumbers = otherPlateNumbers
        buttonSaveAvailability()
    }

    abstract fun bindVehicle()
    abstract fun buttonSaveAvailability()
}
