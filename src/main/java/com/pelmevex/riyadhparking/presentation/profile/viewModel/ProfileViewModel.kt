package com.pelmevex.riyadhparking.presentation.profile.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.RemoveNotificationTokenUseCase
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.firstLetter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every flow below is a MutableSharedFlow with no replay and no buffer. An event emitted while no
 * one collects is dropped, and emit suspends until every current collector has taken the value.
 */
class ProfileViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val removeNotificationTokenUseCase: RemoveNotificationTokenUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val getLoginFlagUseCase: GetLoginFlagUseCase
) : BaseViewModel() {

    private val _userName = MutableSharedFlow<String>()
    val userName = _userName.asSharedFlow()

    private val _userNameShortcut = MutableSharedFlow<String>()
    val userNameShortcut = _userNameShortcut.asSharedFlow()

    private val _userImage = MutableSharedFlow<String>()
    val userImage = _userImage.asSharedFlow()

    private val _clearLockNotification = MutableSharedFlow<Unit>()
    val clearLockNotification = _clearLockNotification.asSharedFlow()

    private val _clearPushNotification = MutableSharedFlow<Unit>()
    val clearPushNotification = _clearPushNotification.asSharedFlow()

    private val _navigateToCheckIn = MutableSharedFlow<Unit>()
    val navigateToCheckIn = _navigateToCheckIn.asSharedFlow()

    private val _showLoggedInViews = MutableSharedFlow<Unit>()
    val showLoggedInViews = _showLoggedInViews.asSharedFlow()

    private val _showVerifyButton = MutableSharedFlow<Unit>()
    val showVerifyButton = _showVerifyButton.asSharedFlow()

    private val _hideVerifyButton = MutableSharedFlow<Unit>()
    val hideVerifyButton = _hideVerifyButton.asSharedFlow()

    private val _showGuestViews = MutableSharedFlow<Unit>()
    val showGuestViews = _showGuestViews.asSharedFlow()

    private val _hideGuestViews = MutableSharedFlow<Unit>()
    val hideGuestViews = _hideGuestViews.asSharedFlow()

    /**
     * Each true value from the login flag starts a fresh getUser collection. Calling this again,
     * or a flag that emits true more than once, adds more collectors in viewModelScope.
     */
    fun getLoginFlag() {
        getLoginFlagUseCase()
            .onEach {
                if (!it) {
                    _showGuestViews.emit(Unit)
                } else {
                    _showLoggedInViews.emit(Unit)
                    getUser()
                }
            }.launchIn(viewModelScope)
    }

    private fun getUser() {
        getUserUseCase()
            .onEach {
                // A null user emits nothing, so the verify button and profile stay as they were.
                // Each non-null user starts another details request.
                it?.let {
                    if (it.isNafathUser) _hideVerifyButton.emit(Unit)
                    else _showVerifyButton.emit(Unit)
                    getUserDetails(it.id)
                }
            }.launchIn(viewModelScope)
    }

    private fun getUserDetails(customerId: String) {
        getUserDetailsUseCase(customerId)
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        delay(50)
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        handleUpdateProfileResult(it.data)
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(it.error.message)
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * On success the screen is told to navigate before both notification clears. Because each emit
     * waits for its collectors, the clears only run after navigation has been delivered.
     */
    fun removeNotificationToken() {
        removeNotificationTokenUseCase()
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        showProgressFlow.emit(true)
                    }

                    is Result.Success -> {
                        hideProgressFlow.emit(true)
                        _navigateToCheckIn.emit(Unit)
                        _clearLockNotification.emit(Unit)
                        _clearPushNotification.emit(Unit)
                    }

                    is Result.Error -> {
                        hideProgressFlow.emit(true)
                        errorFlow.emit(it.error.message)
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The profile shows either the image or the initial, never both. The initial comes from the
     * first letter of firstName when the image string is empty.
     */
    fun handleUpdateProfileResult(user: User) = viewModelScope.launch {
        delay(100)
        _userName.emit(getFirstAndLastName(user.firstName))
        if (user.imageUrl.isNotEmpty())
            _userImage.emit(user.imageUrl)
        else
            _userNameShortcut.emit(user.firstName.firstLetter)
    }

    /**
     * False does nothing; the verify button and guest views are left unchanged.
     */
    fun handleCheckUser(verified: Boolean) {
        if (verified) viewModelScope.launch {
            _hideVerifyButton.emit(Unit)
            _hideGuestViews.emit(Unit)
        }
    }

    /**
     * This keeps the first and last words and drops any middle ones. For example, "  Sara Ali Omar
     * " trims to "Sara Ali Omar" and becomes "Sara Omar". "Sara  Omar" splits to ["Sara", "",
     * "Omar"] and still gives "Sara Omar".
     */
    private fun getFirstAndLastName(fullName: String) : String{
        // Splitting an empty string gives [""], so an empty name yields "" through the size-one
        // branch.
        val name = fullName.trim().split(" ")
        return when(name.size){
            0 -> ""
            1 -> name.first()
            else -> name.first() + " " + name.last()
        }
    }
}
