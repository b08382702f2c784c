/*
 * Drives a licence request form: it loads the signed-in user's details, the parent zone list and
 * plate types when created, then turns view calls into one-shot events on shared flows that the
 * activity collects. Country choice sets the mobile length and input mask, a two-step zone picker
 * stages a choice in _tempZone before committing it to _selectedZone, and the image helpers report
 * picked document URIs. handleButtonSubmitAvailability enables or disables saving from the current
 * inputs and inherited plate state. handleSaveClick checks the national address format, converts
 * the URIs to files and submits, then maps the outcome to a refresh or an error message.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.AddLicenseRequestUseCase
import com.pelmevex.riyadhparking.domain.lookups.usecase.GetLookupsUseCase
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.domain.zones.usecase.GetParentZonesUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BasePlateTypeViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.extensions.removeSpaces
import com.pelmevex.riyadhparking.presentation.common.extensions.toFile
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkError
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view.RequestLicensesActivity
import java.io.File
import javax.inject.Inject
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.checkStoragePermissionIsGranted as checkStoragePermission
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.handleDeleteImageClick as deleteImage
import com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.viewmodel.handlePickImageResult as pickImageResult
import kotlin.text.Regex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@HiltViewModel
class RequestLicensesViewModel @Inject constructor(
    private val getParentZonesUseCase: GetParentZonesUseCase,
    private val getLookupsUseCase: GetLookupsUseCase,
    private val addLicenseRequestUseCase: AddLicenseRequestUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase
) : BasePlateTypeViewModel() {

    /**
     * Each pair below is a private MutableSharedFlow for emitting and a read-only view for the
     * activity; with no replay, an event emitted while nothing collects is not delivered later.
     */
    private val _navigateToCountries = MutableSharedFlow<Country>()
    val navigateToCountries = _navigateToCountries.asSharedFlow()

    private val _fillUserData = MutableSharedFlow<User>()
    val fillUserData = _fillUserData.asSharedFlow()

    /**
     * Default country, used until handleCountryCallback or the user-details lookup replaces it;
     * the phone code "966" selects the Saudi length and mask everywhere else in this class.
     */
    internal var _selectedCountry: Country =
        Country(
            "sa",
            "966",
            "Saudi Arabia"
        )

    private val _selectCountry = MutableSharedFlow<Country>()
    val selectCountry = _selectCountry.asSharedFlow()

    private val _saudiMask = MutableSharedFlow<Pair<Unit, String>>()
    val saudiMask = _saudiMask.asSharedFlow()

    private val _nonSaudiMask = MutableSharedFlow<Pair<Unit, String>>()
    val nonSaudiMask = _nonSaudiMask.asSharedFlow()

    private val _nameHint = MutableSharedFlow<Int>()
    val nameHint = _nameHint.asSharedFlow()

    private val _mobileLength = MutableSharedFlow<Pair<Int, String>>()
    val mobileLength = _mobileLength.asSharedFlow()

    private val _showNamePb = MutableSharedFlow<Unit>()
    val showNamePb = _showNamePb.asSharedFlow()

    private val _hideNamePb = MutableSharedFlow<Unit>()
    val hideNamePb = _hideNamePb.asSharedFlow()

    private val _enableNameAndMobile = MutableSharedFlow<Unit>()
    val enableNameAndMobile = _enableNameAndMobile.asSharedFlow()

    private val _navigateToZones = MutableSharedFlow<Unit>()
    val navigateToZones = _navigateToZones.asSharedFlow()

    private val _setupZonesAdapter = MutableSharedFlow<Pair<List<Zone>, Zone>>()
    val setupZonesAdapter = _setupZonesAdapter.asSharedFlow()

    private val _updateZonesAdapter = MutableSharedFlow<Pair<List<Zone>, Zone>>()
    val updateZonesAdapter = _updateZonesAdapter.asSharedFlow()

    private val _sendSelectedZone = MutableSharedFlow<Zone>()
    val sendSelectedZone = _sendSelectedZone.asSharedFlow()

    private val _dismissZone = MutableSharedFlow<Unit>()
    val dismissZone = _dismissZone.asSharedFlow()

    private val _showZonePb = MutableSharedFlow<Unit>()
    val showZonePb = _showZonePb.asSharedFlow()

    private val _hideZonePb = MutableSharedFlow<Unit>()
    val hideZonePb = _hideZonePb.asSharedFlow()

    /**
     * Filled only by a successful getNearestZones result; an empty list makes
     * handleSelectZonesClick show a no-data message instead of opening the picker.
     */
    private var _zones: List<Zone> = mutableListOf()

    /**
     * _selectedZone is the committed choice and stays null until the first save in the picker,
     * which keeps saving disabled; _tempZone holds the highlighted item until then.
     */
    private var _selectedZone: Zone? = null
    private lateinit var _tempZone: Zone

    /**
     * These flows are internal rather than private so that the imported image and permission
     * helpers in this package can emit on them.
     */
    internal val _launchPickImage = MutableSharedFlow<RequestLicensesActivity.UploadType>()
    val launchPickImage = _launchPickImage.asSharedFlow()

    internal val _nationalIdUri = MutableSharedFlow<Uri?>()
    val nationalIdUri = _nationalIdUri.asSharedFlow()

    internal val _addressUri = MutableSharedFlow<Uri?>()
    val addressUriUri = _addressUri.asSharedFlow()

    internal val _carDocUri = MutableSharedFlow<Uri?>()
    val carDocUri = _carDocUri.asSharedFlow()

    internal val _launchStoragePermission = MutableSharedFlow<Unit>()
    val launchStoragePermission = _launchStoragePermission.asSharedFlow()

    private val _refreshLicenses = MutableSharedFlow<Unit>()
    val refreshLicenses = _refreshLicenses.asSharedFlow()

    private val _navigateToRequestError = MutableSharedFlow<String>()
    val navigateToRequestError = _navigateToRequestError.asSharedFlow()

    private val _makeSaveEnabled = MutableSharedFlow<Unit>()
    val makeSaveEnabled = _makeSaveEnabled.asSharedFlow()

    private val _makeSaveDisabled = MutableSharedFlow<Unit>()
    val makeSaveDisabled = _makeSaveDisabled.asSharedFlow()

    /**
     * Start-up order: masks for the default country are emitted first, then the user, plate-type
     * and zone requests start; each runs in its own coroutine, so their results may arrive in any
     * order.
     */
    init {
        handleCountrySelection()
        getUser()
        getPlateTypes(getLookupsUseCase)
        getNearestZones()
    }

    fun handleOnCountryCodeClick(): Job =
        viewModelScope.launch {
            _navigateToCountries.emit(_selectedCountry)
        }

    /**
     * Does nothing if the bundle has no Country under "country", keeping the previous selection.
     */
    fun handleCountryCallback(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "country", Country::class.java)?.let {
            _selectedCountry = it
            handleCountrySelection()
        }
    }

    /**
     * Emits the country, then a (max length, mobile) pair and the matching mask event; any code
     * other than "966" uses the non-Saudi maximum length, and mobile pre-fills the field.
     */
    internal fun handleCountrySelection(mobile: String = ""): Job =
        viewModelScope.launch {
            _selectCountry.emit(_selectedCountry)
            if (_selectedCountry.phoneCode != "966") {
                _mobileLength.emit(Pair(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX, mobile))
                _nonSaudiMask.emit(Pair(Unit, mobile))
            } else {
                _mobileLength.emit(Pair(GenConstants.SAUDI_MOBILE_LENGTH, mobile))
                _saudiMask.emit(Pair(Unit, mobile))
            }
        }

    /**
     * Details are requested only for a non-null user, so a signed-out state leaves the name
     * progress bar and fields untouched.
     */
    private fun getUser() {
        getUserUseCase.invoke().onEach { success ->
            if (success != null) {
                getUserDetails(success.id)
            }
        }.launchIn(viewModelScope)
    }

    private fun getUserDetails(customerId: String) {
        // Loading waits 50 ms before showing the progress bar; Success and Error both unlock the
        // name and mobile fields, but only Success fills them and resolves the user's country.
        getUserDetailsUseCase.invoke(customerId).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    delay(50)
                    _showNamePb.emit(Unit)
                }
                is Result.Success -> {
                    _hideNamePb.emit(Unit)
                    _enableNameAndMobile.emit(Unit)
                    val user = result.data
                    _fillUserData.emit(user)
                    getCountryByCode(user.countryCode, user.phoneNumber)
                }
                is Result.Error -> {
                    _enableNameAndMobile.emit(Unit)
                    _hideNamePb.emit(Unit)
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Collects the country list and hands each emission, with the user's country code and phone
     * number, to the three-argument overload, which picks the country and re-applies the mask.
     */
    private fun getCountryByCode(countryCode: String, mobile: String) {
        getCountriesUseCase.invoke().onEach {
            getCountryByCode(it, countryCode, mobile)
        }.launchIn(viewModelScope)
    }

    private fun getNearestZones() {
        // Loads parent zones into _zones without telling the view; the list is shown only when the
        // picker asks for it through handleSetupZones.
        getParentZonesUseCase.invoke().onEach { result ->
            when (result) {
                is Result.Loading -> {
                    delay(50)
                    _showZonePb.emit(Unit)
                }
                is Result.Success -> {
                    _hideZonePb.emit(Unit)
                    _zones = result.data
                }
                is Result.Error -> {
                    _hideZonePb.emit(Unit)
                    errorFlow.emit(result.error.message)
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Guards the picker: navigation happens only when at least one zone has loaded.
     */
    fun handleSelectZonesClick(): Job =
        viewModelScope.launch {
            if (_zones.isNotEmpty()) {
                _navigateToZones.emit(Unit)
            } else {
                errorStringIdFlow.emit(R.string.msg_no_data_available)
            }
        }

    /**
     * Highlights the committed zone, or the first zone on first opening; _zones must be non-empty
     * here, which handleSelectZonesClick checks before navigating.
     */
    fun handleSetupZones(): Job =
        viewModelScope.launch {
            val selectedZone = _selectedZone ?: _zones[0]
            _tempZone = selectedZone
            _setupZonesAdapter.emit(Pair(_zones, selectedZone))
        }

    /**
     * index must be within _zones; the choice is only staged in _tempZone, so closing the picker
     * without saving keeps the previous selection.
     */
    fun handleZoneItemClick(index: Int): Job =
        viewModelScope.launch {
            _tempZone = _zones[index]
            _updateZonesAdapter.emit(Pair(_zones, _tempZone))
        }

    /**
     * Must follow handleSetupZones, which initialises _tempZone; committing makes _selectedZone
     * non-null from then on, so handleSaveClick can use it with !!.
     */
    fun handleZoneSaveClick(): Job =
        viewModelScope.launch {
            _selectedZone = _tempZone
            _sendSelectedZone.emit(_selectedZone!!)
            _dismissZone.emit(Unit)
        }

    /**
     * The three wrappers launch the aliased top-level helpers; the aliases differ from these
     * member names, so the calls reach the imports rather than recursing into the members.
     */
    fun checkStoragePermissionIsGranted(context: Context, uploadType: RequestLicensesActivity.UploadType): Job =
        viewModelScope.launch {
            checkStoragePermission(context, uploadType)
        }

    fun handlePickImageResult(
        uri: Uri?,
        contentResolver: ContentResolver,
        uploadType: RequestLicensesActivity.UploadType
    ): Job =
        viewModelScope.launch {
            pickImageResult(uri, contentResolver, uploadType)
        }

    fun handleDeleteImageClick(uploadType: RequestLicensesActivity.UploadType): Job =
        viewModelScope.launch {
            deleteImage(uploadType)
        }

    /**
     * Emits exactly one of enable or disable, stopping at the first failed rule: the phone length,
     * then non-blank name, national ID and address, plate input for the chosen plate kind, a
     * committed zone, a plate type for Saudi plates, and finally all three document URIs.
     */
    fun handleButtonSubmitAvailability(
        name: String,
        phone: String,
        nationalId: String,
        nationalAddress: String,
        nationalIdUri: Uri?,
        nationalAddressUri: Uri?,
        carDocumentUri: Uri?
    ): Job = viewModelScope.launch {
        // Saudi numbers must have exactly SAUDI_MOBILE_LENGTH characters; others must fall between
        // the non-Saudi minimum and maximum, both inclusive.
        if (_selectedCountry.phoneCode == "966") {
            if (phone.length != GenConstants.SAUDI_MOBILE_LENGTH) {
                _makeSaveDisabled.emit(Unit)
                return@launch
            }
        } else {
            if (phone.length < GenConstants.NON_SAUDI_MOBILE_LENGTH_MIN || phone.length > GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX) {
                _makeSaveDisabled.emit(Unit)
                return@launch
            }
        }
        val isValidDriverName =
            name.isNotBlank() &&
                nationalId.isNotBlank() &&
                nationalAddress.isNotBlank()
        if (isValidDriverName) {
            // Saudi plates need both the number and character parts; other plates need only
            // _otherPlateNumbers.
            if (_isSaudiPlateNumber) {
                if (_plateNumbers.isEmpty() || _plateCharacters.isEmpty()) {
                    _makeSaveDisabled.emit(Unit)
                    return@launch
                }
            } else {
                if (_otherPlateNumbers.isEmpty()) {
                    _makeSaveDisabled.emit(Unit)
                    return@launch
                }
            }
            if (_selectedZone == null) {
                _makeSaveDisabled.emit(Unit)
                return@launch
            }
            if (_isSaudiPlateNumber && _selectedPlateType == null) {
                _makeSaveDisabled.emit(Unit)
                return@launch
            }
            if (nationalIdUri != null &&
                nationalAddressUri != null &&
                carDocumentUri != null
            ) {
                _makeSaveEnabled.emit(Unit)
            } else {
                _makeSaveDisabled.emit(Unit)
            }
        } else {
            _makeSaveDisabled.emit(Unit)
        }
    }

    /**
     * Expects the state that enabled saving, since _selectedZone!! fails if no zone was committed;
     * the documents are converted to files before the address is checked, and no request is sent
     * when the address fails.
     */
    fun handleSaveClick(
        context: Context,
        name: String,
        phone: String,
        nationalId: String,
        nationalAddress: String,
        nationalIdUri: Uri?,
        nationalAddressUri: Uri?,
        carDocumentUri: Uri?
    ) {
        val nationalIdDocument = nationalIdUri?.toFile(context)
        val nationalAddressDocument = nationalAddressUri?.toFile(context)
        val carDocument = carDocumentUri?.toFile(context)
        // The plate sent is the number part followed by the character part, each passed through
        // removeSpaces; the character part is appended even for non-Saudi plates.
        val plateNumber =
            if (_isSaudiPlateNumber) _plateNumbers.removeSpaces() else _otherPlateNumbers.removeSpaces()
        if (isValidNationalAddress(nationalAddress)) {
            addLicenseRequest(
                context,
                nationalIdDocument = nationalIdDocument,
                nationalAddressDocument = nationalAddressDocument,
                carDocument = carDocument,
                fullName = name,
                nationalId = nationalId,
                countryCode = _selectedCountry.phoneCode,
                mobileNumber = phone.replace(" ", ""),
                zoneId = _selectedZone!!.id,
                nationalAddress = nationalAddress,
                plateNumber = plateNumber + _plateCharacters.removeSpaces(),
                plateType = _selectedPlateType?.codeKey,
                isSaudiPlate = _isSaudiPlateNumber
            )
        } else {
            viewModelScope.launch {
                errorStringIdFlow.emit(R.string.national_address_not_vaild)
            }
        }
    }

    /**
     * Sends the request and maps its results to progress and navigation events; context is used
     * only to read the generic retry message when an error is reported.
     */
    private fun addLicenseRequest(
        context: Context,
        nationalIdDocument: File?,
        nationalAddressDocument: File?,
        carDocument: File?,
        fullName: String,
        nationalId: String,
        countryCode: String,
        mobileNumber: String,
        zoneId: String,
        nationalAddress: String,
        plateNumber: String,
        plateType: String? = null,
        isSaudiPlate: Boolean
    ) {
        addLicenseRequestUseCase.invoke(
            nationalIdDocument,
            nationalAddressDocument,
            carDocument,
            fullName,
            nationalId,
            countryCode,
            mobileNumber,
            zoneId,
            nationalAddress,
            plateNumber,
            plateType,
            isSaudiPlate
        ).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _refreshLicenses.emit(Unit)
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    // No-internet, internal-server and unknown errors share one localized retry
                    // message; any other error shows the message from the error itself.
                    if (result.error.code == NetworkError.NO_INTERNET.code ||
                        result.error.code == NetworkError.INTERNAL_SERVER_ERROR.code ||
                        result.error.code == NetworkError.UNKNOWN_ERROR.code
                    ) {
                        _navigateToRequestError.emit(context.getString(R.string.request_not_submitted_please_try_again))
                    } else {
                        _navigateToRequestError.emit(result.error.message)
                    }
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Accepts exactly four ASCII letters followed by four digits over the whole string: "ABCD1234"
     * matches, while "ABC12345" and "abcd 1234" do not.
     */
    private fun isValidNationalAddress(nationalAddress: String): Boolean {
        val pattern = Regex("^[a-zA-Z]{4}\\d{4}$")
        return pattern.matches(nationalAddress)
    }

    /**
     * Both base hooks do nothing here; the save button's state comes only from
     * handleButtonSubmitAvailability.
     */
    override fun bindVehicle() {}

    override fun buttonSaveAvailability() {}
}
