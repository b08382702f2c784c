/*
 * Backs the notifications screen with a list of notifications and two placeholder signals. On
 * creation it collects the login-flag flow, and each `true` emission starts a fetch. A fetch
 * publishes the list, then signals either the empty placeholder or its hiding. For a non-empty
 * list it waits five seconds, marks the notifications read through the use case, and republishes
 * the same list with every item flagged read.
 */
package com.pelmevex.riyadhparking.presentation.notification.screen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.notification.model.Notification
import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.MarkNotificationAsReadUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getMessagesUseCase: GetNotificationsUseCase,
    private  val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
    private val loginFlagUseCase: GetLoginFlagUseCase
) : BaseViewModel() {

    /**
     * Holds the latest value emitted by the login-flag flow.
     */
    private var _isLogin = false

    private val _messages = MutableLiveData<List<Notification>>()
    /**
     * The two placeholder `LiveData` objects are only ever set to `true`, and a fetch sets one of
     * them, never both.
     */
    private val _showPlaceHolder = MutableLiveData<Boolean>()
    private val _hidePlaceHolder = MutableLiveData<Boolean>()

    init {
        getLoginFlag()
    }

    private fun getLoginFlag() {
        // The flow is collected in `viewModelScope`, so collection stops when the ViewModel is
        // cleared. Every `true` emission launches a separate fetch.
        loginFlagUseCase.invoke().onEach {
            _isLogin = it
            if(it)
                fetchMessages()
        }.launchIn(viewModelScope)
    }

    val messages: LiveData<List<Notification>> get() = _messages
    val showPlaceHolder: LiveData<Boolean> get() = _showPlaceHolder
    val hidePlaceHolder: LiveData<Boolean> get() = _hidePlaceHolder

    private fun fetchMessages() {
        viewModelScope.launch {

            val data = getMessagesUseCase.execute()
            _messages.value = data

            if(data.isEmpty()){
                _showPlaceHolder.value = true
            }else{
                _hidePlaceHolder.value = true
                // The fetched list stays unchanged for five seconds. If the scope is cancelled
                // during this wait, neither the mark-as-read call nor the updated list happens.
                delay(5000)
                markNotificationAsReadUseCase.execute()
                // Each item is copied with `isRead = true`, so the screen shows the read state
                // without fetching again.
                _messages.value = data.map {
                    it.copy(isRead = true)
                }
            }
        }
    }
}
