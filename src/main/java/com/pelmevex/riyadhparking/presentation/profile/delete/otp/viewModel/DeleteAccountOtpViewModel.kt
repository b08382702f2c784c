/*
 * Runs the four-box code screen for deactivating an account. On creation it loads the user's
 * country code and phone number, requests a deactivation code and publishes a number hint, and it
 * reports every outcome to the screen through shared flows. The change and delete handlers move
 * focus between the boxes. A character in the fourth box hides the keyboard and submits whatever
 * code setOTP last stored, so setOTP has to be called before that handler runs. Codes read by the
 * SMS Retriever are passed back through setOtp to fill the boxes.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelmevex.riyadhparking.domain.auth.usecase.DeactivateAccountUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendDeactivateOtpUseCase
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.extractOtp
import com.pelmevex.riyadhparking.presentation.common.extensions.keepLastNWithoutAsterisk
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountOtpViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val deactivateAccountUseCase: DeactivateAccountUseCase,
    private val sendDeactivateOtpUseCase: SendDeactivateOtpUseCase
) : BaseViewModel() {


    /**
     * Set by getUser and read only when the hint is built; both start empty.
     */
    private var _phoneCode = ""
    private var _mobile = ""
    /**
     * Holds the code last passed to setOTP and is sent unchanged by deleteAccount; it is empty
     * until setOTP is called.
     */
    private var _otp = ""

    //region - Coroutine Flows -----------------------
    private val _navigateToCheckIn = MutableSharedFlow<Unit>()
    /**
     * These flows are created with no replay and no buffer, so an event emitted while the screen
     * is not collecting is dropped.
     */
    val navigateToCheckIn = _navigateToCheckIn.asSharedFlow()

    private val _otpHint = MutableSharedFlow<String>()
    val otpHint = _otpHint.asSharedFlow()

    private val _setOtp = MutableSharedFlow<String>()
    val setOtp = _setOtp.asSharedFlow()

    private val _resetOTPErrorView = MutableSharedFlow<Unit>()
    val resetOTPErrorView = _resetOTPErrorView.asSharedFlow()

    private val _clearLockNotification = MutableSharedFlow<Unit>()
    val clearLockNotification = _clearLockNotification.asSharedFlow()

    private val _clearPushNotification = MutableSharedFlow<Unit>()
    val clearPushNotification = _clearPushNotification.asSharedFlow()

    private val _remainingOtpCount = MutableSharedFlow<Int>()
    /**
     * Carries the Int that a successful code request returns.
     */
    val remainingOtpCount = _remainingOtpCount.asSharedFlow()

    /** A refused code: the OTP boxes are marked and the message shown under them. */
    private val _otpError = MutableSharedFlow<String>()
    val otpError = _otpError.asSharedFlow()

    /**
     * Starts loading the user, requests a code and emits the hint, in that order, as soon as the
     * view model is created.
     */
    init {
        getUser()
        sendDeactivateOtp()
        handleViewsAppearing()
    }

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

    //endregion ---------------------------------------

    //region - Use Cases -----------------------------
    private fun getUser() {
        // A null user leaves the phone code and mobile unchanged.
        getUserUseCase.invoke()
            .onEach {
                it?.let { userDTO ->
                    _phoneCode = userDTO.countryCode
                    _mobile = userDTO.phoneNumber
                }
            }.launchIn(viewModelScope)
    }

    internal fun deleteAccount() {
        // The request body has a single "otp" entry taken from _otp.
        val parameters = HashMap<String, Any>()
        parameters["otp"] = _otp

        deactivateAccountUseCase.invoke(body = parameters).onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    // On success both notifications are cleared before navigation, and the
                    // progress indicator is not hidden on this path.
                    _clearLockNotification.emit(Unit)
                    _clearPushNotification.emit(Unit)
                    navigateToCheckIn()
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    // The message goes to otpError rather than errorFlow, so it appears under the
                    // boxes as a refused code.
                    _otpError.emit(it.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun sendDeactivateOtp() {
        sendDeactivateOtpUseCase.invoke().onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    // Waits 100 ms after hiding the progress indicator before focusing the first
                    // box.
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
    //endregion ---------------------------------------

    // Private Functions ---------------------------------
    private suspend fun navigateToCheckIn() {
        _navigateToCheckIn.emit(Unit)
    }
    //endregion

    // Views Functions ----------------------------------
    private fun handleViewsAppearing() = viewModelScope.launch {
        // With phone code "966", the hint is "+966" followed by whatever
        // keepLastNWithoutAsterisk(4) returns for the mobile number.
        val number =
            "+" + _phoneCode + _mobile.keepLastNWithoutAsterisk(4)
        _otpHint.emit(number)
    }

    fun handleOtp1Change(text: String) = viewModelScope.launch {
        // Only a length of exactly one moves focus forward; any other change in the first box does
        // nothing, because there is no earlier box.
        if (text.length == 1) {
            _requestFocusForOtp2.emit(true)
        }
    }

    fun handleOtp1DeleteButtonClicked(text: String) = viewModelScope.launch {
        // Deleting in an empty first box hides the keyboard, because there is no earlier box to
        // move back to.
        if (text.isEmpty()) {
            _hideKeyboard.emit(true)
        }
    }

    fun handleOtp2Change(text: String) = viewModelScope.launch {
        // Exactly one character moves focus forward; any other length, such as an empty box after
        // a deletion, moves it back to the first box.
        if (text.length == 1) {
            _requestFocusForOtp3.emit(true)
        } else {
            _requestFocusForOtp1.emit(true)
        }
    }

    fun handleOtp2DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) {
            _requestFocusForOtp1.emit(true)
        }
    }

    fun handleOtp3Change(text: String) = viewModelScope.launch {
        if (text.length == 1) {
            _requestFocusForOtp4.emit(true)
        } else {
            _requestFocusForOtp2.emit(true)
        }
    }

    fun handleOtp3DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) {
            _requestFocusForOtp2.emit(true)
        }
    }

    fun handleOtp4Change(text: String) = viewModelScope.launch {
        // A single character in the last box completes the code, so the keyboard is hidden and the
        // stored code is submitted at once.
        if (text.length == 1) {
            _hideKeyboard.emit(true)
            deleteAccount()
        } else {
            _requestFocusForOtp3.emit(true)
        }
    }

    fun handleOtp4DeleteButtonClicked(text: String) = viewModelScope.launch {
        if (text.isEmpty()) {
            _requestFocusForOtp3.emit(true)
        }
    }

    /**
     * Only stores the code; submission happens only from handleOtp4Change.
     */
    fun setOTP(otp: String) {
        _otp = otp
    }

    fun handleGetSmsResult(intent: Intent) = viewModelScope.launch {
        // Returns without emitting anything if the intent has no message or extractOtp finds no
        // code in it.
        val smsMessage = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return@launch
        val otp = smsMessage.extractOtp() ?: return@launch
        _setOtp.emit(otp)
        // Waits 100 ms after sending the code to the boxes before hiding the keyboard.
        delay(100)
        _hideKeyboard.emit(true)
    }

    /**
     * Lets the screen clear the error marking on the boxes.
     */
    fun handleErrorAppearing() = viewModelScope.launch {
        _resetOTPErrorView.emit(Unit)
    }
    //endregion
}
