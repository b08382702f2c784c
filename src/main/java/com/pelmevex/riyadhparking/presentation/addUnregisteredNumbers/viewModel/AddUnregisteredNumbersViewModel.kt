package com.pelmevex.riyadhparking.presentation.addUnregisteredNumbers.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddUnregisteredNumbersViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to a limit of 10 when the "AVAILABLE_COUNT" argument is absent, and is fixed for
     * the ViewModel's lifetime.
     */
    val availableCountOfNumbers: Int = savedStateHandle.get<Int>("AVAILABLE_COUNT") ?: 10

    /**
     * These event flows use the default MutableSharedFlow with no replay, so an emit made while
     * nothing collects is lost, not queued for a later collector.
     */
    private val _enableAddButton = MutableSharedFlow<Unit>()
    val enableAddButton: SharedFlow<Unit> = _enableAddButton.asSharedFlow()

    private val _disableAddButton = MutableSharedFlow<Unit>()
    val disableAddButton: SharedFlow<Unit> = _disableAddButton.asSharedFlow()

    private val _showAddButton = MutableSharedFlow<Unit>()
    val showAddButton: SharedFlow<Unit> = _showAddButton.asSharedFlow()

    private val _hideAddButton = MutableSharedFlow<Unit>()
    val hideAddButton: SharedFlow<Unit> = _hideAddButton.asSharedFlow()

    // For Mobile Text field
    private val _resetCountry = MutableSharedFlow<Country>()
    val resetCountry: SharedFlow<Country> = _resetCountry.asSharedFlow()

    private val _navigateToCountries = MutableSharedFlow<Country>()
    val navigateToCountries: SharedFlow<Country> = _navigateToCountries.asSharedFlow()

    private val _resetMobileDesign = MutableSharedFlow<Unit>()
    val resetMobileDesign: SharedFlow<Unit> = _resetMobileDesign.asSharedFlow()

    private val _addUnregisteredNumbers = MutableSharedFlow<List<Contact>>()
    val addUnregisteredNumbers: SharedFlow<List<Contact>> = _addUnregisteredNumbers.asSharedFlow()

    private val _phoneNumbersList = MutableStateFlow<List<Contact>>(emptyList())
    val phoneNumbersList: StateFlow<List<Contact>> = _phoneNumbersList.asStateFlow()

    private val _editPhoneNumber = MutableStateFlow("")
    val editPhoneNumber: StateFlow<String> = _editPhoneNumber.asStateFlow()

    init {
        // Restores only the starting list. Later edits to _phoneNumbersList are not written back
        // to savedStateHandle.
        savedStateHandle.get<ArrayList<Contact>>("contacts_list")?.let {
            _phoneNumbersList.value = it
        }
    }
    /******************************
     * Handle Button Layout
     *******************************/
    /**
     * Enables or disables add number button
     */
    fun handleAddButtonEnable(input: String) = viewModelScope.launch {
        // Enable or disable the "Add" button based on validation
        if (GeneralUtility.ConfigurationHelper.validateMobileNumber(input, _selectedCountry.phoneCode)) {
            // Validation runs against the currently selected country's phone code, so changing
            // country can change the result for the same input.
            _enableAddButton.emit(Unit)
        } else {
            _disableAddButton.emit(Unit)
        }
    }

    fun validateShowAddButton() = viewModelScope.launch {
        // Show add button if the list size is less than the available count otherwise hide it
        if (_phoneNumbersList.value.size >= availableCountOfNumbers) {
            _hideAddButton.emit(Unit)
        } else {
            _showAddButton.emit(Unit)
        }
    }

    /**
     * Adds a phone number to the list
     * @param input The phone number to add
     */
    fun handleAddButtonClicked(input: String) = viewModelScope.launch {
        // Don't add if we already have the available count of numbers
        if (_phoneNumbersList.value.size >= availableCountOfNumbers) return@launch
        // Validate the phone number
        if (!GeneralUtility.ConfigurationHelper.validateMobileNumber(input, _selectedCountry.phoneCode)){
            _disableAddButton.emit(Unit)
            return@launch
        }
        // Check if the phone number is duplicated
        val normalizedNumber = input.replace(" ","").trim()

        // A duplicate needs both the same number and the same country code, so one number under
        // two codes is allowed.
        val isDuplicate = _phoneNumbersList.value.any {
            it.phoneNumber == normalizedNumber && it.countryCode == _selectedCountry.phoneCode
        }
        if (isDuplicate) {
            // Show the error message
            errorStringIdFlow.emit(R.string.number_already_exist)
            return@launch
        } else {
            // Reset the mobile design
            _resetMobileDesign.emit(Unit)
        }
        // Add the phone number to the list
        _phoneNumbersList.value = _phoneNumbersList.value + Contact(
            isForRegister = true,
            phoneNumber = input.replace(" ", "").trim(),

            labelName = _selectedCountry.phoneCode + input.replace(" ", "").trim(),
            countryCode = _selectedCountry.phoneCode,
            isSelected = true,
            country = _selectedCountry
        )
        // Check if we need to hide the add button
        validateShowAddButton()
    }

    /**
     * Removes a phone number from the list
     * @param phoneNumber The phone number to remove
     */
    fun handleRemoveItem(phoneNumber: Contact) = viewModelScope.launch {
        // Removes every element equal to the given contact, not only the first match.
        _phoneNumbersList.value = _phoneNumbersList.value.filter {
            it != phoneNumber
        }
        // Check if the add button should be hidden
        validateShowAddButton()
    }
    /**
     * Edit the phone number from the list
     * @param phoneNumber The phone number to edit
     */
    fun handleEditItem(phoneNumber: Contact) = viewModelScope.launch {
        // When editing, we remove it from the list and put its number back into the text field

        _phoneNumbersList.value = _phoneNumbersList.value.filter {
            it != phoneNumber
        }
        // Set the selected country based on the phone number's country
        _selectedCountry = phoneNumber.country ?: Country("", phoneNumber.countryCode!!, "")

        // Update the UI components on surrounding text field
        _resetCountry.emit(_selectedCountry)
        // A StateFlow skips values equal to its current one, so editing two entries with the same
        // number in a row does not emit again.
        _editPhoneNumber.emit(phoneNumber.phoneNumber)
        // Check if the add button should be hidden
        validateShowAddButton()
    }

    /******************************
     * Mobile Text Field
     *******************************/
    private var _selectedCountry = Country("sa", "966", "Saudi Arabia")
    private val _selectCountry = MutableSharedFlow<Country>()
    val selectCountry = _selectCountry.asSharedFlow()

    private val _mobileLength = MutableSharedFlow<Int>()
    val mobileLength = _mobileLength.asSharedFlow()

    private val _saudiMask = MutableSharedFlow<Unit>()
    val saudiMask = _saudiMask.asSharedFlow()

    private val _nonSaudiMask = MutableSharedFlow<Unit>()
    val nonSaudiMask = _nonSaudiMask.asSharedFlow()

    fun resetSelectedCountry() = viewModelScope.launch {
        // Reset to default country
        _selectedCountry = Country("sa", "966", "Saudi Arabia")
        _resetCountry.emit(_selectedCountry)

        // Update UI based on country
        if (_selectedCountry.phoneCode != "966") {
            // Each branch pairs a maximum input length with its matching mask event, so the field
            // and the mask change together.
            _mobileLength.emit(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX)
            _nonSaudiMask.emit(Unit)
        } else {
            _mobileLength.emit(GenConstants.SAUDI_MOBILE_LENGTH)
            _saudiMask.emit((Unit))
        }
    }

    fun addUnregisteredNumbers() = viewModelScope.launch {
        _addUnregisteredNumbers.emit(_phoneNumbersList.value)
    }

    fun handleCountryCallback(bundle: Bundle) {
        // Get the selected country from the bundle
        val country = BundleCompat.getParcelable(bundle, "country", Country::class.java)
        if (country != null) {
            _selectedCountry = country
            // _selectedCountry is assigned before this launch, so the coroutine emits the new
            // country.
            handleCountrySelection()
        }
    }

    private fun handleCountrySelection() = viewModelScope.launch {
        // Emit the selected country
        _selectCountry.emit(_selectedCountry)

        // Update UI based on country
        if (_selectedCountry.phoneCode != "966") {
            _mobileLength.emit(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX)
            _nonSaudiMask.emit(Unit)
        } else {
            _mobileLength.emit(GenConstants.SAUDI_MOBILE_LENGTH)
            _saudiMask.emit(Unit)
        }
    }

    fun handleOnCountryCodeClick() = viewModelScope.launch {
        // Passes the current selection so the country list can start from it.
        _navigateToCountries.emit(_selectedCountry)
    }
}
