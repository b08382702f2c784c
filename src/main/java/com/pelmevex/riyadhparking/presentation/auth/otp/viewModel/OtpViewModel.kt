/*
 * Drives the one-time-code screen for both sign-up and login. The navigation arguments fix the
 * phone number, country code, mode and optional name, and each configured expiry value feeds the
 * hint and countdown. Four single-character boxes report edits to the handlers, which move focus
 * between boxes through one-shot flows, while setOTP stores the assembled code. A finished code
 * triggers login automatically in mobile mode, whereas sign-up waits for signup() behind a
 * create-account button that is enabled only at four characters. Either success path fetches a
 * push token, registers it, then signals navigation home once those steps end, whatever they
 * return.
 */
package com.pelmevex.riyadhparking.presentation.auth.otp.viewModel

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetOtpExpireUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.LoginUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SignupUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import com.pelmevex.riyadhparking.presentation.common.enums.LoginMode
import com.pelmevex.riyadhparking.presentation.common.extensions.extractOtp
import com.pelmevex.riyadhparking.presentation.common.extensions.keepLastNWithoutAsterisk
import com.pelmevex.riyadhparking.presentation.common.extensions.removeSpaces
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * savedStateHandle is read only in the property initializers below, so changes made to it after
 * construction are never seen here.
 */
@HiltViewModel
class OtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signupUseCase: SignupUseCase,
    private val loginUseCase: LoginUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    private val getOtpExpireUseCase: GetOtpExpireUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val addNotificationTokenUseCase: AddNotificationTokenUseCase,
    private val saveCheckInFlagUseCase: SaveCheckInFlagUseCase
) : BaseViewModel() {

    /**
     * These flows do not buffer; a value emitted while no collector is subscribed is dropped. The
     * hint, the hidden create-account button and the timer, first sent from init before the UI
     * collects, replay their last value.
     */
    private val _navigateToHome = MutableSharedFlow<Unit>()
    val navigateToHome = _navigateToHome.asSharedFlow()

    private val _otpHint = MutableSharedFlow<String>(1)
    val otpHint = _otpHint.asSharedFlow()

    private val _hideCreateAccount = MutableSharedFlow<Unit>(1)
    val hideCreateAccount = _hideCreateAccount.asSharedFlow()

    private val _makeCreateAccountEnabled = MutableSharedFlow<Unit>()
    val makeCreateAccountEnabled = _makeCreateAccountEnabled.asSharedFlow()

    private val _makeCreateAccountDisabled = MutableSharedFlow<Unit>()
    val makeCreateAccountDisabled = _makeCreateAccountDisabled.asSharedFlow()

    private val _startTimer = MutableSharedFlow<Int>(1)
    val startTimer = _startTimer.asSharedFlow()

    private val _setOtp = MutableSharedFlow<String>()
    val setOtp = _setOtp.asSharedFlow()

    private val _resetOTPErrorView = MutableSharedFlow<Unit>()
    val resetOTPErrorView = _resetOTPErrorView.asSharedFlow()

    private val _clearLockNotification = MutableSharedFlow<Unit>()
    val clearLockNotification = _clearLockNotification.asSharedFlow()

    private val _clearPushNotification = MutableSharedFlow<Unit>()
    val clearPushNotification = _clearPushNotification.asSharedFlow()

    private val _remainingOtpCount = MutableSharedFlow<Int>()
    val remainingOtpCount = _remainingOtpCount.asSharedFlow()

    private val _requestFocusForOtp1 = MutableSharedFlow<Boolean>()
    val requestFocusForOtp1 = _requestFocusForOtp1.asSharedFlow()

    private val _requestFocusForOtp2 = MutableSharedFlow<Boolean>()
    val requestFocusForOtp2 = _requestFocusForOtp2.asSharedFlow()

    private val _requestFocusForOtp3 = MutableSharedFlow<Boolean>()
    val requestFocusForOtp3 = _requestFocusForOtp3.asSharedFlow()

    private val _requestFocusForOtp4 = MutableSharedFlow<Boolean>()
    val requestFocusForOtp4 = _requestFocusForOtp4.asSharedFlow()

    private val _hideKeyboard = MutableSharedFlow<Boolean>()
    val hideKeyboard = _hideKeyboard.asSharedFlow()

    /**
     * These casts make construction throw when login_mode, mobile, phone_code, go_to_home or
     * is_sign_up is absent. Only name may be missing, and then signup sends no first or last name.
     */
    private var _loginMode = savedStateHandle.get<Int>("login_mode") as Int
    private var _name = savedStateHandle.get<String>("name")
    private var _mobile = savedStateHandle.get<String>("mobile") as String
    private var _phoneCode = savedStateHandle.get<String>("phone_code") as String
    private val navigateToHomeOnFinish = savedStateHandle.get<Boolean>("go_to_home") as Boolean
    val isSignUp = savedStateHandle.get<Boolean>("is_sign_up") as Boolean

    /**
     * Empty until setOTP is called. login and signup send whatever it holds at that moment, so it
     * must already contain the full code when either runs.
     */
    private var _otp = ""
    /**
     * Replaced by each value the expiry use case emits. Until the first one arrives, sendOtp
     * restarts the timer with the default.
     */
    private var _otpExpireTime = GenConstants.DEFAULT_OTP_EXPIRE_TIME

    init {
        getOtpExpireTime()
    }

    /**
     * The flow is collected for the view model's lifetime. Every value it emits reruns
     * handleViewsAppearing, so later emissions resend the button state, the hint and the timer
     * with the new expiry.
     */
    private fun getOtpExpireTime() {
        getOtpExpireUseCase().onEach { otpExpireTime ->
            _otpExpireTime = otpExpireTime
            handleViewsAppearing()
        }.launchIn(viewModelScope)
    }

    /**
     * In sign-up the create-account button follows the current code length. In login it is hidden
     * instead.
     */
    private fun handleViewsAppearing() = viewModelScope.launch {
        if (isSignUp) {
            handleButtonCreateAccountEnable()
        } else {
            _hideCreateAccount.emit(Unit)
        }

        // Hint shows the country code and the last four digits of the number
        _otpHint.emit("+${_phoneCode}${_mobile.keepLastNWithoutAsterisk(4)}")
        _startTimer.emit(_otpExpireTime)
    }

    /**
     * Called by the UI, not by the box handlers. It sends the phone number with its spaces
     * removed, and the code stored by setOTP.
     */
    fun signup() {
        val params = HashMap<String, Any>()
        params["phoneNumber"] = _mobile.removeSpaces()
        params["countryCode"] = _phoneCode
        _name?.let {
            // The name splits at the first space only. For example, "first middle last" gives
            // firstName "first" and lastName "middle last". A single word gives an empty lastName.
            val name = it.split(" ", limit = 2)
            val firstName = name[0]
            val lastName = if (name.size > 1) name[1] else ""
            params["firstName"] = firstName
            params["lastName"] = lastName
        }
        params["otp"] = _otp
        signupUseCase(params).onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    // Progress is not hidden in this branch. It stays shown until the token steps
                    // finish, and those steps, not this branch, send navigateToHome.
                    getFirebaseToken()
                    _clearLockNotification.emit(Unit)
                    _clearPushNotification.emit(Unit)
                    saveCheckInFlagUseCase()
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Reached only from handleOtp4Change. The mobile number is sent exactly as received from the
     * arguments.
     */
    private fun login() {
        val params = HashMap<String, Any>()
        params["phoneNumber"] = _mobile
        params["countryCode"] = _phoneCode
        params["otp"] = _otp
        loginUseCase(params).onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    // Same success handling as signup: the token chain later hides progress and
                    // navigates home.
                    getFirebaseToken()
                    _clearLockNotification.emit(Unit)
                    _clearPushNotification.emit(Unit)
                    saveCheckInFlagUseCase()
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The isSignup flag is passed along with the number. On success the countdown restarts from
     * _otpExpireTime. After a 100 ms pause, focus returns to the first box and the remaining count
     * from the result is emitted.
     */
    fun sendOtp() {
        val params = HashMap<String, Any>()
        params["phoneNumber"] = _mobile
        params["countryCode"] = _phoneCode
        params["isSignup"] = isSignUp
        sendOtpUseCase(params).onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _startTimer.emit(_otpExpireTime)
                    delay(100)
                    _requestFocusForOtp1.emit(true)
                    _remainingOtpCount.emit(it.data)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each box reports its text after an edit. Length 1 moves focus forward; any other length
     * moves it back one box. Box 1 has no box before it, so only the forward move applies.
     * Example: clearing box 3 gives length 0 and focuses box 2.
     */
    fun handleOtp1Change(text: String) = viewModelScope.launch {
        if (text.length == 1)  _requestFocusForOtp2.emit(true)
    }

    /**
     * Delete handlers act only when the box is already empty, moving focus back one box. Box 1 has
     * nowhere to go, so the keyboard hides instead.
     */
    fun handleOtp1DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) _hideKeyboard.emit(true)
    }

    fun handleOtp2Change(text: String) = viewModelScope.launch {
        if (text.length == 1)
            _requestFocusForOtp3.emit(true)
        else _requestFocusForOtp1.emit(true)
    }

    fun handleOtp2DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) _requestFocusForOtp1.emit(true)
    }

    fun handleOtp3Change(text: String) = viewModelScope.launch {
        if (text.length == 1)
            _requestFocusForOtp4.emit(true)
        else _requestFocusForOtp2.emit(true)
    }

    fun handleOtp3DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) _requestFocusForOtp2.emit(true)
    }

    /**
     * A character in the last box ends entry. Automatic login needs login_mode to equal
     * LoginMode.MOBILE.value in a non-sign-up flow. It uses _otp as setOTP left it, so setOTP must
     * have received the full code before this runs.
     */
    fun handleOtp4Change(text: String) = viewModelScope.launch {
        if (text.length == 1) {
            _hideKeyboard.emit(true)
            if (_loginMode == LoginMode.MOBILE.value && !isSignUp) login()
        } else {
            _requestFocusForOtp3.emit(true)
        }
    }

    fun handleOtp4DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) _requestFocusForOtp3.emit(true)
    }

    /**
     * In login mode only the value is stored. In sign-up the button is re-evaluated on every call:
     * for example, three characters disable it and four enable it.
     */
    fun setOTP(otp: String) {
        _otp = otp
        if (isSignUp) {
            handleButtonCreateAccountEnable()
        }
    }

    /**
     * Exactly four characters enable the button. Any other length, including a longer one,
     * disables it.
     */
    private fun handleButtonCreateAccountEnable() = viewModelScope.launch {
        if ((_otp.length == 4)) _makeCreateAccountEnabled.emit(Unit)
        else _makeCreateAccountDisabled.emit(Unit)
    }

    /**
     * Reads the message text from an SmsRetriever broadcast intent. Nothing happens when the extra
     * is missing or extractOtp finds no code. A found code goes to setOtp for the UI, and the
     * keyboard hides 100 ms later.
     */
    fun handleGetSmsResult(intent: Intent) = viewModelScope.launch {
        val message = intent.getStringExtra(
            SmsRetriever.EXTRA_SMS_MESSAGE
        )
        message?.apply {
            val otp = extractOtp()
            otp?.let {
                _setOtp.emit(it)
                delay(100)
                _hideKeyboard.emit(true)
            }
        }
    }

    /**
     * Loading is ignored, so the progress shown by login or signup stays visible. An error still
     * reports its message and navigates home, so home is reached even when no token is obtained.
     */
    private fun getFirebaseToken() {
        getFirebaseTokenUseCase().onEach {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> addNotificationToken(it.data)
                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                    _navigateToHome.emit(Unit)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Both outcomes hide progress and navigate home. Only an error also reports its message first.
     */
    private fun addNotificationToken(fcmToken: String) {
        addNotificationTokenUseCase(fcmToken).onEach {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _navigateToHome.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                    _navigateToHome.emit(Unit)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Lets the UI ask for its code error display to be cleared through resetOTPErrorView.
     */
    fun handleErrorAppearing() = viewModelScope.launch {
        _resetOTPErrorView.emit(Unit)
    }

    /**
     * Returns the go_to_home argument read at construction. No logic in this class acts on it.
     */
    fun getNavigateToHomeOnFinish(): Boolean = navigateToHomeOnFinish
}
