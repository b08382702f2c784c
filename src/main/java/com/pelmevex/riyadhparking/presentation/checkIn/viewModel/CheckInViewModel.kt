/*
 * Runs the check-in screen's start-up: it fetches a non-login token, then the app configs, then
 * emits one navigation event picked by the stored open type. The open type and the deleted-account
 * flag come from saved state; when an open type is present, the token request starts in init.
 * Progress and errors go through the flows inherited from BaseViewModel. A config failure still
 * navigates, but a token failure stops the chain. It also swaps the language between English and
 * Arabic.
 */
package com.pelmevex.riyadhparking.presentation.checkIn.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.TokenUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.BuildConfigUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CheckInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tokenUseCase: TokenUseCase,
    private val getAppConfigsUseCase: GetAppConfigsUseCase,
    private val saveCheckInFlagUseCase: SaveCheckInFlagUseCase,
) : BaseViewModel() {

    /**
     * lazy is required because _changeLanguage is declared below; an eager initializer would run
     * before the backing flow exists and hit null.
     */
    val changeLanguage: SharedFlow<String> by lazy { _changeLanguage.asSharedFlow() }
    private val _changeLanguage = MutableSharedFlow<String>()

    /**
     * Null when the argument is absent, in which case init starts no token request.
     */
    private val _openType: Int? = savedStateHandle["check_in_open_type"]
    private val _isAccountDeleted: Boolean? = savedStateHandle["check_in_deleted_account"]
    /**
     * -1 matches no CheckInOpenType, so handleScreenNavigation emits nothing until getToken stores
     * a real value.
     */
    private var _currentOpenType: Int = -1

    val navigateToSignUp: SharedFlow<Unit> by lazy { _navigateToSignUp.asSharedFlow() }
    private val _navigateToSignUp = MutableSharedFlow<Unit>()

    val navigateToLogin: SharedFlow<Unit> by lazy { _navigateToLogin.asSharedFlow() }
    private val _navigateToLogin = MutableSharedFlow<Unit>()

    val navigateToGuest: SharedFlow<Unit> by lazy { _navigateToGuest.asSharedFlow() }
    private val _navigateToGuest = MutableSharedFlow<Unit>()

    val showSuccessDeleteAccountMessageLayout: SharedFlow<Unit> by lazy { _showSuccessDeleteAccountMessageLayout.asSharedFlow() }
    private val _showSuccessDeleteAccountMessageLayout = MutableSharedFlow<Unit>()

    init {
        _openType?.let { getToken(it) }

        checkIsAccountDeleted()
    }

    private fun checkIsAccountDeleted() = viewModelScope.launch {
        // These flows have no replay, so the event reaches only collectors already subscribed.
        if (_isAccountDeleted == true) _showSuccessDeleteAccountMessageLayout.emit(Unit)
    }

    fun getToken(openType: Int) {

        // Stored because handleScreenNavigation runs later from the config callbacks and reads
        // this field, not the parameter.
        _currentOpenType = openType

        val tokenMap = BuildConfigUtils.createNonLoginTokenMap()

        tokenUseCase.invoke(tokenMap).onEach {
            when (it) {
                is Result.Loading -> showProgressFlow.emit(true)
                is Result.Success -> {
                    getAppConfigs()
                    // The guest check-in flag is saved only after a successful token for
                    // FOR_GUEST, and only after the config request has started.
                    if (CheckInOpenType.FOR_GUEST.value == openType)
                        saveCheckInFlagUseCase.invoke()
                }

                is Result.Error -> {
                    // On a token error no configs are loaded and no navigation happens.
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                }

            }
        }.launchIn(viewModelScope)
    }

    private fun getAppConfigs() {
        getAppConfigsUseCase.invoke().onEach {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> {
                    // Hides the progress shown by the token request's Loading state.
                    hideProgressFlow.emit(true)
                    handleScreenNavigation()
                }

                is Result.Error -> {
                    hideProgressFlow.emit(true)
                    errorFlow.emit(it.error.message)
                    // Navigation goes ahead even when the configs fail to load.
                    handleScreenNavigation()
                }

            }
        }.launchIn(viewModelScope)
    }

    private fun handleScreenNavigation() = viewModelScope.launch {
        when (_currentOpenType) {
            CheckInOpenType.FOR_SIGNUP.value -> _navigateToSignUp.emit(Unit)
            CheckInOpenType.FOR_LOGIN.value -> _navigateToLogin.emit(Unit)
            CheckInOpenType.FOR_GUEST.value -> _navigateToGuest.emit(Unit)
        }
    }

    fun changeCurrentLanguage(language: String) = viewModelScope.launch {
        // Waits 100 ms before emitting; any language other than these two values emits nothing.
        delay(100)
        if (language == com.pelmevex.riyadhparking.presentation.common.enums.Language.ENGLISH.value)
            _changeLanguage.emit(com.pelmevex.riyadhparking.presentation.common.enums.Language.ARABIC.value)
        else if (language == com.pelmevex.riyadhparking.presentation.common.enums.Language.ARABIC.value)
            _changeLanguage.emit(com.pelmevex.riyadhparking.presentation.common.enums.Language.ENGLISH.value)
    }

    /**
     * value is the integer stored in saved state under check_in_open_type and compared against
     * _currentOpenType.
     */
    enum class CheckInOpenType(val value: Int) {
        FOR_SIGNUP(0),
        FOR_LOGIN(1),
        FOR_GUEST(2)
    }

}
