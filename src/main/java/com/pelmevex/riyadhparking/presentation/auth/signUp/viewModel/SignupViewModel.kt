/*
 * Drives a sign-up screen: it holds the selected country, turns user input into one-off UI events
 * on shared flows, and requests an OTP through the use case. The starting country is Saudi Arabia
 * with code "966". Init and every country callback run handleCountrySelection, which publishes the
 * country, the allowed mobile length and one of the two mask events. The screen calls
 * handleButtonSendCodeEnable on input changes to toggle the send button. sendOtp reads the same
 * selected country, so the OTP uses whichever country was chosen last.
 */
package com.pelmevex.riyadhparking.presentation.auth.signUp.viewModel

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.extensions.isValidUserName
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SignupViewModel @Inject constructor(
    private val sendOtpUseCase: SendOtpUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Both keys must be present in saved state when the ViewModel is built, because the !! throws
     * on a missing or null value.
     */
    val navigateToHomeOnFinish: Boolean = savedStateHandle.get<Boolean>("go_to_home")!!
    val isFromLogin: Boolean = savedStateHandle.get<Boolean>("is_from_login")!!

    private val _navigateToOtp = MutableSharedFlow<String>()
    val navigateToOtp = _navigateToOtp.asSharedFlow()

    private val _navigateToCountries = MutableSharedFlow<Country>()
    val navigateToCountries = _navigateToCountries.asSharedFlow()

    private val _nameHint = MutableSharedFlow<Int>()
    val nameHint = _nameHint.asSharedFlow()

    private val _mobileLength = MutableSharedFlow<Int>(1)
    val mobileLength = _mobileLength.asSharedFlow()

    private val _makeSendCodeEnabled = MutableSharedFlow<Unit>()
    val makeSendCodeEnabled = _makeSendCodeEnabled.asSharedFlow()

    private val _showNameError = MutableSharedFlow<Unit>()
    val showNameError = _showNameError.asSharedFlow()

    private val _hideNameError = MutableSharedFlow<Unit>()
    val hideNameError = _hideNameError.asSharedFlow()

    private val _revokeBack = MutableSharedFlow<Unit>()
    val revokeBack = _revokeBack.asSharedFlow()

    private val _goLogin = MutableSharedFlow<Unit>()
    val goLogin = _goLogin.asSharedFlow()

    private val _makeSendCodeDisabled = MutableSharedFlow<Unit>()
    val makeSendCodeDisabled = _makeSendCodeDisabled.asSharedFlow()

    /**
     * Shared by sendOtp, the button check and the country picker, and replaced only through
     * handleCountryCallback.
     */
    private var _selectedCountry: Country = Country(
        "sa", "966", "Saudi Arabia"
    )

    /**
     * Replay of 1 lets a collector that subscribes after init still get the current country, and
     * the buffer keeps emit from suspending when no one collects yet. The length and the mask
     * replay too, as they are first sent in init; the other flows' events are lost if nothing
     * is collecting.
     */
    private val _selectCountry = MutableSharedFlow<Country>(1, 1)
    val selectCountry = _selectCountry.asSharedFlow()

    private val _saudiMask = MutableSharedFlow<Unit>(1)
    val saudiMask = _saudiMask.asSharedFlow()

    private val _nonSaudiMask = MutableSharedFlow<Unit>(1)
    val nonSaudiMask = _nonSaudiMask.asSharedFlow()

    private val _showCustomError = MutableSharedFlow<Unit>()
    val showCustomError = _showCustomError.asSharedFlow()
    init {
        handleCountrySelection()
    }

    /**
     * Each call starts a separate collection in viewModelScope, so two calls run two independent
     * requests.
     */
    fun sendOtp(phoneNumber: String) {
        val params = HashMap<String, Any>().apply {
            put("phoneNumber", phoneNumber)
            // Only the phone code is sent, for example "966", not the country's letter code.
            put("countryCode", _selectedCountry.phoneCode)
            put("isSignup", true)
        }

        sendOtpUseCase.invoke(params).onEach {
            if (it is Result.Loading) {
                showProgressFlow.emit(true)
            } else if (it is Result.Success) {
                hideProgressFlow.emit(true)
                // Navigation carries only the phone code, read from the selection at the moment
                // the request succeeds.
                _navigateToOtp.emit(_selectedCountry.phoneCode)
            } else if (it is Result.Error) {
                hideProgressFlow.emit(true)
                // A CONFLICT code goes to its own event instead of the generic message; every
                // other error shows its message through errorFlow.
                if (it.error.code == NetworkError.CONFLICT.code) {
                    _showCustomError.emit(Unit)
                } else {
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Passes the current selection so the picker gets the country that is active now.
     */
    fun handleOnCountryCodeClick() = viewModelScope.launch {
        _navigateToCountries.emit(_selectedCountry)
    }

    fun handleCountryCallback(bundle: Bundle) {
        // A missing entry under "country", or one of another type, gives null, and the selection
        // then stays as it was.
        val country = BundleCompat.getParcelable(bundle, "country", Country::class.java)
        country?.let { it ->
            _selectedCountry = it
            handleCountrySelection()
        }
    }

    // Saudi numbers use a fixed-length mask; other countries allow longer input
    private fun handleCountrySelection() = viewModelScope.launch {
        _selectCountry.emit(_selectedCountry)
        if (_selectedCountry.phoneCode != "966") {
            _mobileLength.emit(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX)
            // Clearing the other mask's replay cache means a late collector sees only the current
            // country's mask. For example, switching from 966 to another code drops the Saudi
            // replay before the non-Saudi event is emitted.
            _saudiMask.resetReplayCache()
            _nonSaudiMask.emit(Unit)
        } else {
            _mobileLength.emit(GenConstants.SAUDI_MOBILE_LENGTH)
            _nonSaudiMask.resetReplayCache()
            _saudiMask.emit(Unit)
        }
    }



    /**
     * The checks run in a fixed order and the first one that fails returns. An invalid name
     * shows the name error and emits disabled.
     */
    fun handleButtonSendCodeEnable(mobile: String, name: String?, boxChecked: Boolean) = viewModelScope.launch {
        // An empty name disables the button but hides the name error, so a blank field is not
        // flagged as invalid.
        if (name.isNullOrEmpty()) {
            _makeSendCodeDisabled.emit(Unit)
            _hideNameError.emit(Unit)
            return@launch
        }
        if (!name.isValidUserName()) {
            _makeSendCodeDisabled.emit(Unit)
            _showNameError.emit(Unit)
            return@launch
        }
        if (!boxChecked) {
            _makeSendCodeDisabled.emit(Unit)
            _hideNameError.emit(Unit)
            return@launch
        }
        // With 966 the mobile must have exactly SAUDI_MOBILE_LENGTH characters. With any other
        // code, a length between NON_SAUDI_MOBILE_LENGTH_MIN and NON_SAUDI_MOBILE_LENGTH_MAX
        // passes, both ends included.
        if (_selectedCountry.phoneCode == "966") {
            _hideNameError.emit(Unit)
            if (mobile.length != GenConstants.SAUDI_MOBILE_LENGTH) {
                _makeSendCodeDisabled.emit(Unit)
                return@launch
            }
        } else {
            if (mobile.length !in GenConstants.NON_SAUDI_MOBILE_LENGTH_MIN..GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX) {
                _makeSendCodeDisabled.emit(Unit)
                return@launch
            }
        }

        // Reached only when the name is valid, the box is checked and the length fits the selected
        // country.
        _makeSendCodeEnabled.emit(Unit)
    }

    /**
     * When isFromLogin is true this emits revokeBack; otherwise it emits goLogin. Both flows have
     * no replay, so the event is lost if the screen is not collecting at that moment.
     */
    fun onLoginClicked() {
        viewModelScope.launch {
            if (isFromLogin) _revokeBack.emit(Unit) else _goLogin.emit(Unit)
        }
    }

}
