/*
 * Drives the Nafath identity check screen. It reads the national ID, random number, transaction ID
 * and go-home flag from the saved navigation arguments, then polls the request status and turns
 * each outcome into a one-shot event for the screen. A WAITING status repeats the poll, and
 * EXPIRED or REJECTED raise the failure event. COMPLETED either routes to signup or registers the
 * push token before signalling login success. sendNafathLogin issues a fresh request and
 * overwrites the three request fields, so later status checks use the new values. Progress and
 * error messages go through flows inherited from BaseViewModel.
 */
package com.pelmevex.riyadhparking.presentation.auth.nafath.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.data.model.NafathRequestStatus
import com.pelmevex.riyadhparking.domain.auth.usecase.GetNafathRequestStatusUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendNafathRequestUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.constants.GenConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class NafathViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getNafathRequestStatusUseCase: GetNafathRequestStatusUseCase,
    private val saveCheckInFlagUseCase: SaveCheckInFlagUseCase,
    private val nafathRequestUseCase: SendNafathRequestUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val addNotificationTokenUseCase: AddNotificationTokenUseCase
) :
    BaseViewModel() {

    /**
     * The four constructor reads use !!, so the screen must be opened with random_Number,
     * national_id, transaction and go_to_home all set, or construction throws.
     */
    var randomNumber = MutableStateFlow(savedStateHandle.get<String>("random_Number")!!)
    private var _nationalID = MutableStateFlow(savedStateHandle.get<String>("national_id")!!)
    var transactionId = MutableStateFlow(savedStateHandle.get<String>("transaction")!!)
    val navigateToHomeOnFinish: Boolean = savedStateHandle["go_to_home"]!!
    private var _requestCooldown = GenConstants.NAFATH_REQUEST_COOLDOWN

    /**
     * These event flows have no replay and no buffer. An emit suspends until every current
     * collector receives it, and an event emitted while nothing collects is dropped.
     */
    private val _loginSuccess = MutableSharedFlow<Unit>()
    val loginSuccess: SharedFlow<Unit> = _loginSuccess.asSharedFlow()

    private val _restartTimer = MutableSharedFlow<Unit>()
    val restartTimer: SharedFlow<Unit> = _restartTimer.asSharedFlow()

    private val _navigateSignup = MutableSharedFlow<Unit>()
    val navigateSignup: SharedFlow<Unit> = _navigateSignup.asSharedFlow()

    private val _verificationFailed = MutableSharedFlow<Unit>()
    val verificationFailed: SharedFlow<Unit> = _verificationFailed.asSharedFlow()

    /** The running poll; a new check (each resume, each next poll) replaces it, so one loop runs. */
    private var statusJob: Job? = null

    /**
     * The three request fields are read when this is called, so each poll round picks up values
     * replaced by sendNafathLogin.
     */
    fun checkNafathRequestStatus() {
        statusJob?.cancel()
        statusJob = getNafathRequestStatusUseCase.invoke(
            _nationalID.value,
            randomNumber.value,
            transactionId.value
        )
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        val response = result.data.nafathRequestStatusDto
                        when (response.status) {
                            NafathRequestStatus.WAITING -> {
                                // Poll again until the request leaves the waiting state
                                delay(3000)
                                // Each poll replaces this collection with a new one after a 3000 ms
                                // pause, so polling stops only on a non-waiting status, an error or
                                // when the ViewModel is cleared.
                                checkNafathRequestStatus()
                            }

                            // Both terminal failures give the same event, and polling ends because
                            // no new check is started.
                            NafathRequestStatus.EXPIRED, NafathRequestStatus.REJECTED -> {
                                _verificationFailed.emit(Unit)
                            }

                            NafathRequestStatus.COMPLETED -> {
                                // A null or empty token sends the user to signup, and only a
                                // non-empty token continues into the login steps.
                                if (response.token.isNullOrEmpty())
                                    _navigateSignup.emit(Unit)
                                else
                                    handleSuccessLogin()
                            }
                        }
                    }

                    is Result.Error -> {
                        // An error also ends polling, since no further check is launched from this
                        // branch.
                        errorFlow.emit(result.error.message)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loading shows progress. Success hides it, stores the server's new random number, transaction
     * ID and national ID, and asks the screen to restart its timer. Failure raises the failure
     * event, hides progress and shows the message. This method does not start polling itself.
     */
    fun sendNafathLogin() {
        nafathRequestUseCase.invoke(_nationalID.value)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        // emit on a MutableStateFlow sets its value, so the same flow objects stay
                        // in place and observers see the update.
                        randomNumber.emit(result.data.nafathLoginDto.randomNumber)
                        transactionId.emit(result.data.nafathLoginDto.transactionId)
                        _nationalID.emit(result.data.nafathLoginDto.nationalId)
                        _restartTimer.emit(Unit)
                    }

                    is Result.Error -> {
                        _verificationFailed.emit(Unit)
                        hideProgressFlow.emit(true)
                        errorFlow.emit(result.error.message)
                    }

                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * getFirebaseToken only starts its own collection with launchIn and returns at once, so the
     * check-in save runs without waiting for token registration to finish.
     */
    private fun handleSuccessLogin() = viewModelScope.launch {
        getFirebaseToken()
        saveCheckInFlagUseCase.invoke()
    }

    private fun getFirebaseToken() {
        getFirebaseTokenUseCase.invoke()
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        addNotificationToken(result.data)
                    }

                    is Result.Error -> {
                        // A failed token fetch still emits loginSuccess after showing the error,
                        // so login goes ahead without push registration.
                        hideProgressFlow.emit(true)
                        errorFlow.emit(result.error.message)
                        _loginSuccess.emit(Unit)
                    }
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * Both outcomes hide progress and emit loginSuccess, and an error shows its message first, so
     * the screen always reaches the login-success event once registration ends.
     */
    private fun addNotificationToken(fcmToken: String) {
        addNotificationTokenUseCase.invoke(fcmToken).onEach { result ->
            when (result) {
                is Result.Loading -> {}
                is Result.Success -> {
                    hideProgressFlow.emit(true)
                    _loginSuccess.emit(Unit)
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(result.error.message)
                    _loginSuccess.emit(Unit)
                }
            }
        }.launchIn(viewModelScope)
    }

}
