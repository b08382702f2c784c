/*
 * Drives the login screen by holding the chosen country and login mode, checking input, and
 * turning user actions into one-shot events on shared flows that the UI collects. A next press is
 * routed by login mode either to sendOtp, which posts the phone number with the country code, or
 * to sendNafathLogin after a prefix check on the ID. A country choice passes from
 * handleCountryCallback into handleCountrySelection, which emits the country, its allowed mobile
 * length and a mask event. Guest entry fetches a system token only when none is stored, then saves
 * the check-in flag and navigates home. Two private flags record which error is showing, so the
 * matching reset event is emitted only once per error.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.viewModel

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.data.model.NafathLoginDto
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendNafathRequestUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.TokenUseCase
import com.pelmevex.riyadhparking.domain.countries.model.Country
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.enums.LoginMode
import com.pelmevex.riyadhparking.presentation.common.extensions.removeSpaces
import com.pelmevex.riyadhparking.presentation.common.utils.BuildConfigUtils
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Reads three navigation arguments from SavedStateHandle when it is built; the rest of its state
 * lives in flows and two private flags, all driven through viewModelScope.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendOtpUseCase: SendOtpUseCase,
    private val sendNafathRequestUseCase: SendNafathRequestUseCase,
    private val saveCheckInFlagUseCase: SaveCheckInFlagUseCase,
    private val tokenUseCase: TokenUseCase,
    private val preferencesUtility: PreferencesUtility
) : BaseViewModel() {

    /**
     * Set only after the not-registered event is emitted in sendOtp; handleErrorAppearing clears
     * it, so resetMobileDesign fires once per shown error rather than on every call.
     */
    private var isMobileNotRegisteredAppeared = false
    private var isNafathErrorAppeared = false

    /**
     * Each argument is read with !!, so a missing key throws NullPointerException when the
     * ViewModel is created; the screen must always pass all three.
     */
    private val _authOpenType: Int = savedStateHandle["auth_open_type"]!!
    /**
     * Chooses in navToSignup between emitting revokeBack and opening the sign-up screen.
     */
    private val _isFromSignUp: Boolean = savedStateHandle["is_from_sign_up"]!!
    val navigateToHomeOnFinish: Boolean = savedStateHandle["go_to_home"]!!


    /**
     * Plain shared flows have no replay, so an emission before the UI starts collecting is lost;
     * selectCountry and nafathOnlyLogin, both sent in init, replay their last value.
     */
    private val _nafathOnlyLogin = MutableSharedFlow<Boolean>(1)
    val nafathOnlyLogin =
        _nafathOnlyLogin.asSharedFlow() // A flow to track if the login is specific for Nafath only

    /**
     * A state flow lets handleNextPressed and handleNextButtonEnable read the mode synchronously
     * through loginMode.value; starting at NONE keeps the next button disabled until a mode is
     * picked.
     */
    private val _loginMode = MutableStateFlow(LoginMode.NONE)
    val loginMode = _loginMode.asStateFlow() // A flow to track on the current login mode

    // Flow triggers
    private val _enableNafath = MutableSharedFlow<Boolean>()
    /**
     * Flows created with no arguments have no replay and no buffer: emit suspends until every
     * active collector has taken the value, and a value sent while nothing is collecting is
     * dropped.
     */
    val enableNafath = _enableNafath.asSharedFlow() // A flow to enable/disable Nafath login

    private val _enableMobile = MutableSharedFlow<Boolean>()
    val enableMobile = _enableMobile.asSharedFlow() // A flow to enable/disable mobile login

    private val _navigateToOtp = MutableSharedFlow<String>()
    val navigateToOtp = _navigateToOtp.asSharedFlow() // A flow to navigate to OTP screen

    private val _navigateToHomeSF = MutableSharedFlow<Unit>()
    val navigateToHome = _navigateToHomeSF.asSharedFlow()

    private val _navigateToSignUp = MutableSharedFlow<Unit>()
    val navigateToSignUp = _navigateToSignUp.asSharedFlow() // A flow to navigate to sign up screen

    private val _navigateToNafathVerification = MutableSharedFlow<NafathLoginDto>()
    val navigateToNafathVerification =
        _navigateToNafathVerification.asSharedFlow() // A flow to navigate to Nafath verification

    private val _navigateToCountries = MutableSharedFlow<Country>()
    val navigateToCountries = _navigateToCountries.asSharedFlow() // A flow to navigate to countries

    private val _mobileLength = MutableSharedFlow<Int>()
    val mobileLength = _mobileLength.asSharedFlow() // Mobile input length for the selected country

    private val _enableNextButton = MutableSharedFlow<Unit>()
    val enableNextButton = _enableNextButton.asSharedFlow() // A flow to enable the next button

    private val _disableNextButton = MutableSharedFlow<Unit>()
    val disableNextButton = _disableNextButton.asSharedFlow() // A flow to disable the next button

    private val _setMobileNotRegisteredError = MutableSharedFlow<Unit>()
    val setMobileNotRegisteredError =
        _setMobileNotRegisteredError.asSharedFlow() // Triggered  when the mobile number is not registered

    private val _showCustomError = MutableSharedFlow<String>()
    val showCustomError = _showCustomError.asSharedFlow() // Triggered  when too many OTP requests are sent

    private val _showNafathIdError = MutableSharedFlow<Unit>()
    val setNafathIdError =
        _showNafathIdError.asSharedFlow() // Triggered  when the Nafath Id is not correct

    private val _navigateBackTo = MutableSharedFlow<Unit>()
    val revokeBack =
        _navigateBackTo.asSharedFlow() // Triggered  to go back when opened from sign up

    private val _resetMobileDesign = MutableSharedFlow<Unit>()
    val resetMobileDesign =
        _resetMobileDesign.asSharedFlow() // Triggered  to clear the mobile error state

    private val _resetNafathDesign = MutableSharedFlow<Unit>()
    val resetNafathDesign =
        _resetNafathDesign.asSharedFlow() // Triggered  to clear the Nafath error state


    // Flow triggers To Mask Ui
    private var _selectedCountry =
        Country("sa", "966", "Saudi Arabia")

    /**
     * Replay 1 gives a late collector the current country; the extra buffer slot lets one more
     * emission queue before emit suspends for a slow collector.
     */
    private val _selectCountry = MutableSharedFlow<Country>(1, 1)
    val selectCountry = _selectCountry.asSharedFlow() // Emits the current selected country

    private val _resetCountry = MutableSharedFlow<Country>()
    val resetCountry = _resetCountry.asSharedFlow() // Emits the default country after a reset

    private val _saudiCountryCode = MutableSharedFlow<Unit>()
    val saudiMask = _saudiCountryCode.asSharedFlow() // Triggered to apply the Saudi mobile mask

    private val _nonSaudiCountryCode = MutableSharedFlow<Unit>()
    val nonSaudiMask = _nonSaudiCountryCode.asSharedFlow() // Triggered to apply the non Saudi mobile mask

    init {
        // Called first so the default country, its length and its mask are sent during
        // construction; the replay on selectCountry keeps the country for the UI.
        handleCountrySelection()
        // Tell the UI whether only Nafath login is allowed
        viewModelScope.launch {
            if (_authOpenType == AuthOpenType.NAFATH_ONLY.value) _nafathOnlyLogin.emit(true)
            else _nafathOnlyLogin.emit(false)
        }
    }

    /*
    * Login functions
    * */

    fun sendOtp(phoneNumber: String) {
        // The number goes without spaces, the country code comes from the current selection rather
        // than from the input, and isSignup is false so the request is sent as a login.
        val map = HashMap<String, Any>().apply {
            this["phoneNumber"] = phoneNumber.removeSpaces()
            this["countryCode"] = _selectedCountry.phoneCode
            this["isSignup"] = false
        }

        // Each call starts its own collection in viewModelScope, which ends when the ViewModel is
        // cleared; Loading shows progress and both later results hide it.
        sendOtpUseCase(map).onEach { result ->
            when (result) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // The OTP screen receives the selected phone code, not the number.
                    _navigateToOtp.emit(_selectedCountry.phoneCode)
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    // NOT_FOUND marks the number as unregistered and TOO_MANY_REQUESTS goes to
                    // showCustomError with the server message; every other code goes to the shared
                    // errorFlow.
                    if (result.error.code == NetworkError.NOT_FOUND.code) {
                        _setMobileNotRegisteredError.emit(Unit)
                        isMobileNotRegisteredAppeared = true
                    } else if (result.error.code == NetworkError.TOO_MANY_REQUESTS.code) {
                        _showCustomError.emit(result.error.message)
                    } else errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Reached only from handleNextPressed after the ID passed the prefix check; success hands the
     * returned nafathLoginDto to the verification screen.
     */
    private fun sendNafathLogin(id: String) {
        sendNafathRequestUseCase(id).onEach { result ->
            when (result) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _navigateToNafathVerification.emit(result.data.nafathLoginDto)
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /*
    * Helping functions
    * */

    fun handleChangeLoginMode(loginMode: LoginMode) = viewModelScope.launch {

        // The mode is stored before the enable events, so a collector reacting to them already
        // reads the new mode; the else branch leaves any other LoginMode value without events.
        _loginMode.value = loginMode
        when (loginMode) {
            LoginMode.NONE -> {
                _enableMobile.emit(true)
                _enableNafath.emit(true)
            }
            LoginMode.MOBILE -> {
                _enableMobile.emit(true)
                _enableNafath.emit(false)
            }
            LoginMode.NAFATH -> {
                _enableMobile.emit(false)
                _enableNafath.emit(true)
            }
            else -> {}
        }
    }

    fun handleOnCountryCodeClick() = viewModelScope.launch {
        _navigateToCountries.emit(_selectedCountry)
    }

    fun resetSelectedCountry() = viewModelScope.launch {
        // Waits 50 ms, then restores the default country; because its phone code is 966, the Saudi
        // branch runs and emits SAUDI_MOBILE_LENGTH and saudiMask.
        delay(50)
        _selectedCountry =
            Country("sa", "966", "Saudi Arabia")
        _resetCountry.emit(_selectedCountry)
        if (_selectedCountry.phoneCode != "966") {
            _mobileLength.emit(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX)
            _nonSaudiCountryCode.emit(Unit)
        } else {
            _mobileLength.emit(GenConstants.SAUDI_MOBILE_LENGTH)
            _saudiCountryCode.emit(Unit)
        }
    }


    fun handleCountryCallback(bundle: Bundle) {
        // A missing key or a value of another type yields null, which leaves the selection
        // unchanged and emits nothing.
        val country = BundleCompat.getParcelable(bundle, "country", Country::class.java)
        country?.let {
            this@LoginViewModel._selectedCountry = it
            handleCountrySelection()

        }
    }


    /**
     * Emits the country, then the length, then the mask, in that order. Example: phone code 20 is
     * not 966, so NON_SAUDI_MOBILE_LENGTH_MAX and nonSaudiMask go out, while 966 gives
     * SAUDI_MOBILE_LENGTH and saudiMask.
     */
    private fun handleCountrySelection() = viewModelScope.launch {
        _selectCountry.emit(_selectedCountry)
        if (_selectedCountry.phoneCode != "966") {
            _mobileLength.emit(GenConstants.NON_SAUDI_MOBILE_LENGTH_MAX)
            _nonSaudiCountryCode.emit(Unit)
        } else {
            _mobileLength.emit(GenConstants.SAUDI_MOBILE_LENGTH)
            _saudiCountryCode.emit(Unit)
        }
    }

    /*
    * When user press on next button
    * */
    fun handleNextPressed(phoneNumber: String? = null, nafathId: String? = null) = viewModelScope.launch {
        // Input that does not match the current mode, an empty value or mode NONE does nothing at
        // all.
        if (loginMode.value == LoginMode.MOBILE && !phoneNumber.isNullOrEmpty()) {
            sendOtp(phoneNumber)

        } else if (loginMode.value == LoginMode.NAFATH && !nafathId.isNullOrEmpty()) {
            // Only the first digit is checked here; length is enforced by the 10-character rule in
            // handleNextButtonEnable. Example: 1234567890 starts a request, while 3234567890 emits
            // setNafathIdError and sets the flag.
            if (nafathId.startsWith("1") || nafathId.startsWith("2"))
                sendNafathLogin(nafathId)
            else {
                _showNafathIdError.emit(Unit)
                isNafathErrorAppeared =  true
            }
        }
    }

    /**
     * Called on each input change. MOBILE asks validateMobileNumber with the selected phone code;
     * NAFATH needs exactly 10 characters, so 123456789 disables the button and 1234567890 enables
     * it; NONE always disables it.
     */
    fun handleNextButtonEnable(input: String) = viewModelScope.launch {
        when (loginMode.value) {
            LoginMode.MOBILE -> {
                if (!GeneralUtility.ConfigurationHelper.validateMobileNumber(
                        input,
                        _selectedCountry.phoneCode
                    )
                ) _disableNextButton.emit(Unit)
                else _enableNextButton.emit(Unit)
            }
            LoginMode.NAFATH -> {
                if (input.length != 10) _disableNextButton.emit(Unit)
                else _enableNextButton.emit(Unit)
            }
            LoginMode.NONE -> {
                _disableNextButton.emit(Unit)
            }
            else -> {}
        }
    }


    fun handleErrorAppearing() = viewModelScope.launch {
        // Checking and clearing the flag keeps repeated calls from emitting resetMobileDesign
        // again until a new not-registered error appears.
        if (isMobileNotRegisteredAppeared) {
            isMobileNotRegisteredAppeared = false
            _resetMobileDesign.emit(Unit)
        }
    }

    fun handleNafathErrorAppearing() = viewModelScope.launch {
        if (isNafathErrorAppeared) {
            isNafathErrorAppeared =false
            _resetNafathDesign.emit(Unit)
        }
    }

    private fun getToken(onGetToken: () -> Unit) {
        // A non-empty stored system_token skips the network call and runs the callback at once; an
        // empty stored value or the empty default counts as no token.
        if (preferencesUtility.getString("system_token", "").isNotEmpty()) {
            onGetToken()
            return
        }
        val map = BuildConfigUtils.createNonLoginTokenMap()

        // On Success the callback runs; on Error progress is hidden, the message goes to errorFlow
        // and the callback is not run.
        tokenUseCase.invoke(map).onEach { result ->
            when (result) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    onGetToken()
                }
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun navToSignup() {

        viewModelScope.launch {
            // Coming from sign up, the screen is asked to go back instead of opening sign up a
            // second time.
            if (_isFromSignUp) _navigateBackTo.emit(Unit)
            else _navigateToSignUp.emit(Unit)

        }
    }

    fun handleGuestUser() {
        // The check-in flag is saved only once a token exists; navigation is launched separately
        // because the callback can run outside a coroutine.
        getToken {
            saveCheckInFlagUseCase()
            viewModelScope.launch {
                _navigateToHomeSF.emit(Unit)
            }
        }
    }

}
