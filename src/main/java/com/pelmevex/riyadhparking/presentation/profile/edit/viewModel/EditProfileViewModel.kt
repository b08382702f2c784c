/*
 * Backs the profile editing screen: it loads the signed-in user and their details, pushes the
 * name, country, phone and image state to the screen as events, and sends the edited first name
 * and any image change back on save. Loading starts in init and chains the user stream into a
 * details request and then into a country lookup. Image handling runs from a permission check to
 * validation of the picker result, storing the chosen URI and a delete flag in fields that
 * handleSaveClick later reads. Every UI signal is a SharedFlow without replay, so an event reaches
 * only collectors already subscribed.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.lifecycle.viewModelScope

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase
import com.pelmevex.riyadhparking.domain.user.usecase.UpdateUserDetailsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.isValidUserName
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.common.utils.RealPathUtility

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val updateUserDetailsUseCase: UpdateUserDetailsUseCase,
    private val getCountriesUseCase: GetCountriesUseCase
) : BaseViewModel() {

    /**
     * Each event flow here uses the default MutableSharedFlow with no replay and no buffer, so
     * emit suspends until current collectors take the value, and an event emitted while nobody
     * collects is dropped.
     */
    private val _name = MutableSharedFlow<String>()
    val name = _name.asSharedFlow()

    private val _countryCode = MutableSharedFlow<Country>()
    val countryCode = _countryCode.asSharedFlow()

    private val _phoneNumber = MutableSharedFlow<String>()
    val phoneNumber = _phoneNumber.asSharedFlow()

    private val _setOnlineImage = MutableSharedFlow<String>()
    val setOnlineImage = _setOnlineImage.asSharedFlow()

    private val _hideKeyboard = MutableSharedFlow<Unit>()
    val hideKeyboard = _hideKeyboard.asSharedFlow()

    private val _disableUserName = MutableSharedFlow<Unit>()
    val disableUserName = _disableUserName.asSharedFlow()

    private val _showNameError = MutableSharedFlow<Unit>()
    val showNameError = _showNameError.asSharedFlow()

    private val _hideNameError = MutableSharedFlow<Unit>()
    val hideNameError = _hideNameError.asSharedFlow()


    /**
     * Pending image change kept between picking and saving. A picked image sets deleteImage to
     * false and a delete click clears this URI, so the two never both ask for a change at once.
     */
    private var _selectedImageUri: Uri? = null
    private var deleteImage = false

    private val _launchStoragePermission = MutableSharedFlow<Unit>()
    val launchStoragePermission: SharedFlow<Unit> = _launchStoragePermission.asSharedFlow()

    private val _launchPickImage = MutableSharedFlow<Unit>()
    val launchPickImage: SharedFlow<Unit> = _launchPickImage.asSharedFlow()

    private val _showUploadImage = MutableSharedFlow<Unit>()
    val showUploadImage: SharedFlow<Unit> = _showUploadImage.asSharedFlow()

    private val _hideUploadImage = MutableSharedFlow<Unit>()
    val hideUploadImage: SharedFlow<Unit> = _hideUploadImage.asSharedFlow()

    private val _showUpdateImage = MutableSharedFlow<Unit>()
    val showUpdateImage: SharedFlow<Unit> = _showUpdateImage.asSharedFlow()

    private val _hideUpdateImage = MutableSharedFlow<Unit>()
    val hideUpdateImage: SharedFlow<Unit> = _hideUpdateImage.asSharedFlow()

    private val _setImageUri = MutableSharedFlow<Uri>()
    val setImageUri: SharedFlow<Uri> = _setImageUri.asSharedFlow()

    private val _makeSaveEnabled = MutableSharedFlow<Unit>()
    val makeSaveEnabled: SharedFlow<Unit> = _makeSaveEnabled.asSharedFlow()

    private val _makeSaveDisabled = MutableSharedFlow<Unit>()
    val makeSaveDisabled: SharedFlow<Unit> = _makeSaveDisabled.asSharedFlow()

    private val _refreshProfile = MutableSharedFlow<User>()
    val refreshProfile: SharedFlow<User> = _refreshProfile.asSharedFlow()

    // runs after all flows are created, the launched coroutines may start right away
    init {
        getUser()
        handleButtonSaveAvailability()
    }


    private fun getUser() {
        // Each non-null user from the use case starts a fresh details request and Nafath check; a
        // null user triggers nothing.
        getUserUseCase().onEach { user ->
            user?.let {
                getUserDetails(user.id)
                checkIsNafathUser(user.isNafathUser, user.firstName)
            }
        }.launchIn(viewModelScope)
    }

    private fun checkIsNafathUser(isNafathUser: Boolean, firstName: String) =
        viewModelScope.launch {
            // Only a true flag emits; otherwise the name field keeps whatever state the screen
            // gave it.
            if (isNafathUser) {
                _disableUserName.emit(Unit)
            }

        }

    private fun getUserDetails(id: String) {
        getUserDetailsUseCase(id).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    // Loading waits 50 ms before asking for progress; Success and Error both hide
                    // it again through the inherited progress flows.
                    delay(50)
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    result.data.apply {
                        // Shows the first name only. On save, the edited field is sent back as
                        // firstName.
                        _name.emit(firstName)
                        // The country lookup is collected in its own coroutine, so the country
                        // event can arrive after the phone number.
                        getCountryByCode(countryCode)
                        _phoneNumber.emit(phoneNumber)
                        // With an empty imageUrl the upload and update controls are left as they
                        // are; otherwise the remote image is shown and the update controls replace
                        // the upload ones.
                        if (imageUrl.isEmpty()) return@apply
                        _setOnlineImage.emit(imageUrl)
                        _hideUploadImage.emit(Unit)
                        _showUpdateImage.emit(Unit)
                    }
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Each call starts a new collection of the update use case, with the flag and file fixed at
     * call time.
     */
    private fun updateUserDetails(firstName: String, imageFile: File?, deleteImage: Boolean) {
        updateUserDetailsUseCase(
            imageFile = imageFile,
            firstName = firstName,
            deleteImage = deleteImage
        ).onEach { result ->

            when (result) {
                is Result.Loading -> {
                    showProgressFlow.emit(true)
                }

                is Result.Success -> {
                    hideProgressFlow.emit(true)



                    // The success message goes out through errorStringIdFlow, the same channel
                    // used for error strings, and the returned User is handed to refreshProfile.
                    errorStringIdFlow.emit(R.string.data_saved_successfully)
                    _refreshProfile.emit(result.data)

                }

                is Result.Error -> {

                    hideProgressFlow.emit(true)

                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getCountryByCode(countryCode: String?) {

        getCountriesUseCase().onEach { countries ->
            val country = countries.find { it.phoneCode == countryCode }
            country?.let {
                _countryCode.emit(it)
            }

        }.launchIn(viewModelScope)
    }

    fun checkStoragePermissionIsGranted(context: Context) = viewModelScope.launch {
        // S_V2 is API level 32, so devices on API 33 or later always take the else branch and open
        // the picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // up to this api level the storage permission is needed to access images
            val isGranted = GeneralUtility.checkPermissionIsGranted(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (!isGranted) {

                _launchStoragePermission.emit(Unit)
            } else {
                _launchPickImage.emit(Unit)
            }
        } else {
            // no storage permission is needed to access images in this api level
            _launchPickImage.emit(Unit)
        }
    }


    //function on launch image picker
    fun handlePickImageResult(uri: Uri?, contentResolver: ContentResolver) =
        viewModelScope.launch {
            if (uri != null) {
                delay(500)
                val imageSize = GeneralUtility.getImageSizeInMB(uri, contentResolver)
                // The limit is inclusive: a 2.0 MB image passes, while a 2.1 MB one is rejected
                // and the earlier URI and delete flag stay as they were.
                if (imageSize > 2.0) { // size is greater than 2 MB
                    errorStringIdFlow.emit(R.string.msg_photo_greater_than_max)
                    return@launch
                }

                val isImageDimensionIsValid = GeneralUtility.isImageValid(uri, contentResolver)
                if (!isImageDimensionIsValid) { // if image dimension is invalid show error message
                    errorStringIdFlow.emit(R.string.msg_photo_invalid_dimension)
                    return@launch
                }
                // State changes only after both the size and dimension checks pass, so a rejected
                // pick never replaces a valid earlier one.
                _selectedImageUri = uri
                deleteImage = false
                _hideUploadImage.emit(Unit)
                _showUpdateImage.emit(Unit)
            } else {

                errorStringIdFlow.emit(R.string.msg_err_pick_image)
                return@launch
            }

            // Reached only from the branch that just stored uri, so the non-null assertion sees
            // the freshly picked value.
            _setImageUri.emit(_selectedImageUri!!)
        }


    //function is called when the delete image button is pressed
    fun handleDeleteImageClick() = viewModelScope.launch {
        // Clears any picked image and marks the current one for deletion; handleSaveClick passes
        // this flag on to the update request.
        _selectedImageUri = null
        deleteImage = true
        _showUploadImage.emit(Unit)
        _hideUpdateImage.emit(Unit)
    }

    private fun handleButtonSaveAvailability() = viewModelScope.launch {

            _makeSaveEnabled.emit(Unit)


    }

    /**
     * Only reports validity to the screen; it neither stores the name nor touches save
     * availability.
     */
    fun validateName(name: String) = viewModelScope.launch {
        if (!name.isValidUserName()) {
            _showNameError.emit(Unit)
        } else {
            _hideNameError.emit(Unit)
        }
    }

    fun handleSaveClick(context: Context, name: String) {

        // The URI is turned into a File on the calling thread before the coroutine starts; if no
        // real path is found, imageFile stays null and the update goes out without the picked
        // image.
        var imageFile: File? = null
        _selectedImageUri?.let { uri ->
            val realImagePath =
                RealPathUtility.getRealPathFromURI(context, uri)

            imageFile = if (realImagePath != null) File(realImagePath) else null
        }


        viewModelScope.launch {


            // An invalid name stops the save with the error event, so neither the image nor the
            // delete flag is sent.
            if (name.isValidUserName()) {

                _hideNameError.emit(Unit)

                // The edited text is sent as firstName, matching the field that getUserDetails
                // filled with the first name only.
                updateUserDetails(
                    firstName = name,
                    imageFile = imageFile,
                    deleteImage = deleteImage
                )

                return@launch
            } else {
                _showNameError.emit(Unit)
                return@launch
            }

        }
    }
}
