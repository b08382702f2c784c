/*
 * Backs the add and edit vehicle screen: an optional Vehicle read from saved state switches it to
 * edit mode, and its absence means add mode. It loads car type lookups, tracks the car type chosen
 * through a dialog and an optional picked image, and on save calls the add or the update use case.
 * Plate fields and plate type lookups come from BasePlateTypeViewModel, and this class reads them
 * to decide whether Save is available and to build the request. Each UI action goes out as a
 * one-shot event on its own SharedFlow, and each use case result is mapped from Loading, Success
 * or Error to progress, message and refresh events.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.domain.vehicles.usecase.AddVehicleUseCase
import com.pelmevex.riyadhparking.domain.vehicles.usecase.DeleteVehicleUseCase
import com.pelmevex.riyadhparking.domain.vehicles.usecase.UpdateVehicleUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BasePlateTypeViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.removeSpaces
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.common.utils.RealPathUtility

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AddVehicleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLookupsUseCase: GetLookupsUseCase,
    private val addVehicleUseCase: AddVehicleUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    private val deleteVehicleUseCase: DeleteVehicleUseCase
) : BasePlateTypeViewModel() {
    /**
     * Null in add mode. In edit mode it supplies the id, the car type code and the plate type code
     * that get preselected, and it sends saving to the update use case.
     */
    private val _vehicle: Vehicle? = savedStateHandle.get<Vehicle>("vehicle")
    /**
     * Committed car type, set only by handleCarTypeSaveClick or by the edit-mode preselect in
     * getCarTypes. handleSaveClick sends its codeKey, or an empty string when it is null.
     */
    private var _selectedCarType: Lookup? = null
    /**
     * Dialog-local choice set by handleSetupCarTypes and handleCarTypesItemClick. It is copied
     * into _selectedCarType only on save, so closing the dialog any other way leaves the committed
     * type unchanged.
     */
    private lateinit var _tempCarType: Lookup
    /**
     * Empty until the CAR_TYPE lookup succeeds. handleSelectCarTypeClick relies on that emptiness
     * to refuse opening the dialog.
     */
    private var _carTypes: List<Lookup>
    /**
     * Works together with deleteImage: picking a valid image sets this uri and clears the flag,
     * and deleting does the reverse.
     */
    private var _selectedImageUri: Uri? = null
    private var deleteImage: Boolean = false
    /**
     * Every event flow below is created with no replay and no buffer. An emit suspends until each
     * current collector has taken the value, and the value is lost when nothing is collecting yet.
     */
    private val _navigateToCarTypes: MutableSharedFlow<Unit>  // Navigation
    val navigateToCarTypes: SharedFlow<Unit>
    private val _setupCarTypesAdapter: MutableSharedFlow<Pair<List<Lookup>, Lookup>> // Car Type Dialog
    val setupCarTypesAdapter: SharedFlow<Pair<List<Lookup>, Lookup>>
    private val _updateCarTypesAdapter: MutableSharedFlow<Pair<List<Lookup>, Lookup>> // Car Type Dialog
    val updateCarTypesAdapter: SharedFlow<Pair<List<Lookup>, Lookup>>
    private val _sendSelectedCarType: MutableSharedFlow<Lookup> // Car Type Dialog
    val sendSelectedCarType: SharedFlow<Lookup>
    private val _dismissCarType: MutableSharedFlow<Unit> // Car Type Dialog
    val dismissCarType: SharedFlow<Unit>
    private val _showCarTypePb: MutableSharedFlow<Unit> // Car Type Dialog
    val showCarTypePb: SharedFlow<Unit>
    private val _hideCarTypePb: MutableSharedFlow<Unit> // Car Type Dialog
    val hideCarTypePb: SharedFlow<Unit>
    private val _launchStoragePermission: MutableSharedFlow<Unit>  // Permission
    val launchStoragePermission: SharedFlow<Unit>
    private val _launchPickImage: MutableSharedFlow<Unit> // Pick Image
    val launchPickImage: SharedFlow<Unit>
    private val _showUploadImage: MutableSharedFlow<Unit> // Pick Image
    val showUploadImage: SharedFlow<Unit>
    private val _hideUpdateImage: MutableSharedFlow<Unit> // Pick Image
    val hideUpdateImage: SharedFlow<Unit>
    private val _setImageUri: MutableSharedFlow<Uri> // Pick Image
    val setImageUri: SharedFlow<Uri>
    private val _makeSaveEnabled: MutableSharedFlow<Unit> // Button State
    val makeSaveEnabled: SharedFlow<Unit>
    private val _makeSaveDisabled: MutableSharedFlow<Unit> // Button State
    val makeSaveDisabled: SharedFlow<Unit>
    private val _refreshVehicles: MutableSharedFlow<Unit> // Refresh Vehicles
    val refreshVehicles: SharedFlow<Unit>

    /**
     * The flows must be assigned before the three calls at the end, because those calls launch
     * coroutines that emit on them. The lookups run on viewModelScope, so they last until the
     * ViewModel is cleared.
     */
    init {
        // CarTypes Init
        _carTypes = emptyList<Lookup>()

        // Navigation Init
        _navigateToCarTypes = MutableSharedFlow()
        this.navigateToCarTypes = _navigateToCarTypes.asSharedFlow()

        // CarTypes Dialog Init
        _setupCarTypesAdapter = MutableSharedFlow()
        this.setupCarTypesAdapter = _setupCarTypesAdapter.asSharedFlow()
        _updateCarTypesAdapter = MutableSharedFlow()
        this.updateCarTypesAdapter = _updateCarTypesAdapter.asSharedFlow()
        _sendSelectedCarType = MutableSharedFlow()
        this.sendSelectedCarType = _sendSelectedCarType.asSharedFlow()
        _dismissCarType = MutableSharedFlow()
        this.dismissCarType = _dismissCarType.asSharedFlow()
        _showCarTypePb = MutableSharedFlow()
        this.showCarTypePb = _showCarTypePb.asSharedFlow()
        _hideCarTypePb = MutableSharedFlow()
        this.hideCarTypePb = _hideCarTypePb.asSharedFlow()

        // Permission Init
        _launchStoragePermission = MutableSharedFlow()
        this.launchStoragePermission = _launchStoragePermission.asSharedFlow()

        // Pick Image Init
        _launchPickImage = MutableSharedFlow()
        this.launchPickImage = _launchPickImage.asSharedFlow()
        _showUploadImage = MutableSharedFlow()
        this.showUploadImage = _showUploadImage.asSharedFlow()
        _hideUpdateImage = MutableSharedFlow()
        this.hideUpdateImage = _hideUpdateImage.asSharedFlow()
        _setImageUri = MutableSharedFlow()
        this.setImageUri = _setImageUri.asSharedFlow()

        // Button State Init
        _makeSaveEnabled = MutableSharedFlow()
        this.makeSaveEnabled = _makeSaveEnabled.asSharedFlow()
        _makeSaveDisabled = MutableSharedFlow()
        this.makeSaveDisabled = _makeSaveDisabled.asSharedFlow()

        // Refresh Vehicles Init
        _refreshVehicles = MutableSharedFlow()
        this.refreshVehicles = _refreshVehicles.asSharedFlow()

        // Check the Save Button Availability
        handleButtonSaveAvailability()

        // Take the Car Types to show in the List Dialog
        getCarTypes()

        // Take the Plate Types to populate the Plate Type Dropdown
        getPlateTypes(getLookupsUseCase)
    }

    /**
     * Collects the CAR_TYPE lookup flow. Loading shows the dialog progress bar, and Error hides it
     * and forwards the message. Success stores the list and, in edit mode, preselects the entry
     * whose codeKey equals the vehicle's vehicleTypeCode. If no entry matches, nothing is selected
     * and Save sends an empty car type code.
     */
    private fun getCarTypes() {
        this.getLookupsUseCase.invoke("CAR_TYPE")
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        _showCarTypePb.emit(Unit)
                    }

                    is Result.Success -> {
                        _hideCarTypePb.emit(Unit)
                        _carTypes = result.data
                        // If it is Update Mode Show the Car Type of the Vehicle
                        if (_vehicle != null) {
                            if (_vehicle.vehicleTypeCode != null) {
                                val carType =
                                    _carTypes.firstOrNull { it.codeKey == _vehicle.vehicleTypeCode }
                                if (carType != null) {
                                    _selectedCarType = carType
                                    _sendSelectedCarType.emit(_selectedCarType!!)
                                }
                            }
                        }
                    }

                    is Result.Error -> {
                        _hideCarTypePb.emit(Unit)
                        errorFlow.emit(result.error.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Opens the dialog only once car types are loaded. An empty list, whether the lookup is still
     * loading or has failed, gives the no-data message instead.
     */
    fun handleSelectCarTypeClick(): Job {
        return this.viewModelScope.launch {
            if (_carTypes.isNotEmpty()) {
                _navigateToCarTypes.emit(Unit)
            } else {
                errorStringIdFlow.emit(R.string.msg_no_data_available)
            }
        }
    }

    /**
     * Seeds the dialog with the committed type, or with the first entry when none is committed.
     * For example, with two types and nothing chosen, the dialog opens on the first. The list is
     * expected to be non-empty, which handleSelectCarTypeClick checks before navigating.
     */
    fun handleSetupCarTypes(): Job {
        return this.viewModelScope.launch {
            _tempCarType = if (_selectedCarType == null) _carTypes.get(0) else _selectedCarType!!
            _setupCarTypesAdapter.emit(Pair(_carTypes, _tempCarType))
        }
    }

    /**
     * index is a position in _carTypes, the same list sent to the adapter, so it must lie in 0
     * until _carTypes.size. Only the temporary choice changes, and the adapter is refreshed to
     * highlight it.
     */
    fun handleCarTypesItemClick(index: Int): Job {
        return this.viewModelScope.launch {
            _tempCarType = _carTypes.get(index)
            _updateCarTypesAdapter.emit(Pair(_carTypes, _tempCarType))
        }
    }

    /**
     * Commits the dialog choice, sends it to the screen and then dismisses the dialog, in that
     * order.
     */
    fun handleCarTypeSaveClick(): Job {
        return this.viewModelScope.launch {
            _selectedCarType = _tempCarType
            _sendSelectedCarType.emit(_selectedCarType!!)
            _dismissCarType.emit(Unit)
        }
    }

    /**
     * Build.VERSION_CODES.S_V2 is API 32. On API 32 and lower, a missing READ_EXTERNAL_STORAGE
     * grant triggers the permission request. On API 33 and higher the picker opens without that
     * check.
     */
    fun checkStoragePermissionIsGranted(context: Context): Job {
        return this.viewModelScope.launch {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 &&
                !GeneralUtility.checkPermissionIsGranted(
                    context,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                _launchStoragePermission.emit(Unit)
            } else {
                _launchPickImage.emit(Unit)
            }
        }
    }

    /**
     * A null uri gives the pick-image error and changes nothing.
     */
    fun handlePickImageResult(uri: Uri?, contentResolver: ContentResolver): Job {
        return this.viewModelScope.launch {
            if (uri == null) {
                errorStringIdFlow.emit(R.string.msg_err_pick_image)
                return@launch
            }

            delay(500)

            // The size limit is inclusive: 2.0 MB passes and 2.01 MB is rejected. Size is checked
            // before dimensions, and only an image that passes both replaces the current one.
            val imageSizeInMB: Double = GeneralUtility.getImageSizeInMB(uri, contentResolver)
            if (imageSizeInMB > 2.0) {
                errorStringIdFlow.emit(R.string.msg_photo_greater_than_max)
                return@launch
            }

            if (!GeneralUtility.isImageValid(uri, contentResolver)) {
                errorStringIdFlow.emit(R.string.msg_photo_invalid_dimension)
                return@launch
            }

            _selectedImageUri = uri
            // Clearing the flag means the update call does not get a delete request alongside the
            // new file.
            deleteImage = false
            _hideUploadImage.emit(Unit)
            _showUpdateImage.emit(Unit)
            _setImageUri.emit(_selectedImageUri!!)
            return@launch
        }
    }

    /**
     * Clears the picked image and sets deleteImage. Only the update path sends that flag, so in
     * add mode it has no effect.
     */
    fun handleDeleteImageClick(): Job {
        return this.viewModelScope.launch {
            _selectedImageUri = null
            deleteImage = true
            _showUploadImage.emit(Unit)
            _hideUpdateImage.emit(Unit)
        }
    }

    /**
     * A Saudi plate needs numbers, characters and a plate type, while any other plate needs only
     * the other-plate number. Name, car type and image never affect availability. For example, a
     * Saudi plate with numbers but empty characters disables Save.
     */
    private fun handleButtonSaveAvailability(): Job {
        return this.viewModelScope.launch {
            if (_isSaudiPlateNumber) {
                if (_plateNumbers.isEmpty() || _plateCharacters.isEmpty() || _selectedPlateType == null) {
                    _makeSaveDisabled.emit(Unit)
                    return@launch
                }
            } else {
                if (_otherPlateNumbers.isEmpty()) {
                    _makeSaveDisabled.emit(Unit)
                    return@launch
                }
            }

            _makeSaveEnabled.emit(Unit)
            return@launch
        }
    }

    /**
     * Hook from the base class. Each call re-runs the availability check above.
     */
    override fun buttonSaveAvailability() {
        handleButtonSaveAvailability()
    }

    /**
     * Builds the request from the current state. The image path comes from RealPathUtility, and
     * when no path is found the file is null, so the save goes ahead without an image. A missing
     * car type or plate type becomes an empty code. _plateCharacters is passed even for non-Saudi
     * plates.
     */
    fun handleSaveClick(context: Context, name: String) {
        val imageFile = if (_selectedImageUri != null) {
            RealPathUtility.getRealPathFromURI(context, _selectedImageUri!!)?.let { File(it) }
        } else {
            null
        }
        val plateNumber = if (_isSaudiPlateNumber) {
            _plateNumbers
        } else {
            _otherPlateNumbers
        }
        val carTypeCode = if (_selectedCarType != null) {
            _selectedCarType!!.codeKey
        } else {
            ""
        }
        val plateTypeCode = if (_selectedPlateType != null) {
            _selectedPlateType!!.codeKey
        } else {
            ""
        }
        // _vehicle decides between add and update. Update also passes the vehicle id as a string,
        // together with the deleteImage flag.
        if (_vehicle == null) {
            addVehicle(
                name, plateNumber.removeSpaces(), _plateCharacters.removeSpaces(),
                carTypeCode, plateTypeCode, _isSaudiPlateNumber, imageFile
            )
        } else {
            updateVehicle(
                _vehicle.id.toString(), name, plateNumber.removeSpaces(),
                _plateCharacters.removeSpaces(), carTypeCode, plateTypeCode,
                _isSaudiPlateNumber, imageFile, deleteImage
            )
        }
    }

    /**
     * Plate number and characters are joined with no separator, so "1234" and "ABC" give
     * "1234ABC". Success shows its message through errorStringIdFlow, the same channel used for
     * errors, and then emits refreshVehicles.
     */
    private fun addVehicle(
        alias: String, plateNumber: String, plateCharacter: String, carTypeCode: String,
        plateTypeCode: String, isSaudiPlate: Boolean, imageFile: File?
    ) {
        addVehicleUseCase(
            imageFile, alias, plateNumber + plateCharacter, carTypeCode, plateTypeCode,
            isSaudiPlate
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    this.showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    this.hideProgressFlow.emit(true)
                    errorStringIdFlow.emit(R.string.vehicle_added_successfully)
                    _refreshVehicles.emit(Unit)
                }

                is Result.Error -> {
                    this.hideProgressFlow.emit(true)
                    this.errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Same result mapping as addVehicle, with the vehicle id and deleteImage passed through.
     */
    private fun updateVehicle(
        vehicleId: String, alias: String, plateNumber: String, plateCharacter: String,
        carTypeCode: String, plateTypeCode: String, isSaudiPlate: Boolean, imageFile: File?,
        deleteImage: Boolean
    ) {
        updateVehicleUseCase(
            vehicleId, imageFile, alias, plateNumber + plateCharacter, carTypeCode,
            plateTypeCode, isSaudiPlate, deleteImage
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    this.showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    this.hideProgressFlow.emit(true)
                    errorStringIdFlow.emit(R.string.vehicle_updated_successfully)
                    _refreshVehicles.emit(Unit)
                }

                is Result.Error -> {
                    this.hideProgressFlow.emit(true)
                    this.errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Works only in edit mode, as it uses the id of the vehicle from saved state. Success emits
     * refreshVehicles, as add and update do.
     */
    fun deleteVehicle() {
        deleteVehicleUseCase(_vehicle?.id!!)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        this.showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        this.hideProgressFlow.emit(true)
                        errorStringIdFlow.emit(R.string.vehicle_deleted_successfully)
                        _refreshVehicles.emit(Unit)
                    }

                    is Result.Error -> {
                        this.hideProgressFlow.emit(true)
                        this.errorFlow.emit(result.error.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Override from the base. It binds the plate fields first, then selects the plate type whose
     * codeKey equals the vehicle's plateTypeCode, searching _plateTypes as loaded at that moment.
     * If the plate types are not loaded yet, nothing matches and no plate type is selected. The
     * Save re-check runs only when the vehicle has a plateTypeCode.
     */
    override fun bindVehicle() {
        viewModelScope.launch {
            if (_vehicle != null) {
                // Bind the Vehicle Data to the UI of the Plate (the screen collects by now)
                bind(_vehicle)
                if (_vehicle.plateTypeCode != null) {
                    val plateType =
                        _plateTypes.firstOrNull { it.codeKey == _vehicle.plateTypeCode }
                    if (plateType != null) {
                        _selectedPlateType = plateType
                        _sendSelectedPlateType.emit(_selectedPlateType!!)
                    }
                    handleButtonSaveAvailability()
                }
            }
        }
    }
}
