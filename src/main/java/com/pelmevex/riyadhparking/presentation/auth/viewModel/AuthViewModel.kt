/*
 * Reads the activity's extras through SavedStateHandle and, at construction, turns the open type
 * into exactly one event on one of three channels.
 */
package com.pelmevex.riyadhparking.presentation.auth.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Picks the first screen of AuthActivity from its "auth_open_type" extra. Each open event is
 * buffered until the activity collects it and is delivered once, so a restart adds no second
 * fragment.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(savedState: SavedStateHandle) : ViewModel() {

    /**
     * A missing extra counts as true, so the flow goes home when done unless the caller says
     * otherwise.
     */
    val navigateToHomeOnFinish: Boolean = savedState["go_to_home"] ?: true

    private val _openNafathOnlyLogin = Channel<Unit>(Channel.BUFFERED)
    val openNafathOnlyLogin = _openNafathOnlyLogin.receiveAsFlow()

    private val _openLogin = Channel<Unit>(Channel.BUFFERED)
    val openLogin = _openLogin.receiveAsFlow()

    private val _openSignUp = Channel<Unit>(Channel.BUFFERED)
    val openSignUp = _openSignUp.receiveAsFlow()

    init {
        // An unknown or missing type opens normal login.
        when (savedState.get<Int>("auth_open_type")) {
            // trySend on a fresh buffered channel always has room and never suspends, so it can be
            // called from init.
            AuthOpenType.NAFATH_ONLY.value -> _openNafathOnlyLogin.trySend(Unit)
            AuthOpenType.SIGN_UP.value -> _openSignUp.trySend(Unit)
            else -> _openLogin.trySend(Unit)
        }
    }
}
