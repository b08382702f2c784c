/*
 * Turns bottom-navigation taps into one-shot events, one stream per destination, and saves the
 * last tapped item so a recreated screen replays it on start. A login flag, kept current by
 * collecting the login use case, decides whether the permits tab opens or a guest dialog is shown
 * instead.
 */
package com.pelmevex.riyadhparking.presentation.navigation.viewModel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.InfoSheetButtonType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle, private val getLoginFlagUseCase: GetLoginFlagUseCase
) : BaseViewModel() {

    /**
     * Stays false until the use case first emits, so an earlier permits tap is handled as a guest
     * tap.
     */
    private var _isLogin = false

    companion object {
        private const val NAV_ITEM_KEY = "nav_item"
    }

    /**
     * Falls back to home when nothing was saved, as on a first launch.
     */
    private var currentNavItem: Int = savedStateHandle.get<Int>(NAV_ITEM_KEY) ?: R.id.home

    /**
     * No replay or buffer: an emission made while no collector is subscribed is dropped.
     */
    private val _homeSelection = MutableSharedFlow<Unit>()
    val homeSelection = _homeSelection.asSharedFlow()

    private val _myBookingSelection = MutableSharedFlow<Unit>()
    val myBookingSelection = _myBookingSelection.asSharedFlow()

    private val _myPermitsSelection = MutableSharedFlow<Unit>()
    val myPermitsSelection = _myPermitsSelection.asSharedFlow()

    private val _profileSelection = MutableSharedFlow<Unit>()
    val profileSelection = _profileSelection.asSharedFlow()

    private val _showMyPermitsGuestDialog = MutableSharedFlow<Unit>()
    val showMyPermitsGuestDialog = _showMyPermitsGuestDialog.asSharedFlow()

    private val _navigateToSignup = MutableSharedFlow<Unit>()
    val navigateToSignup = _navigateToSignup.asSharedFlow()

    init {
        getLoginFlag()
        // Replays the restored tab; the login collection was started on the line before, but its
        // first value may not have arrived yet.
        handleBottomNavigationSelection(currentNavItem)
    }

    private fun getLoginFlag() {
        getLoginFlagUseCase().onEach {
            _isLogin = it
        }.launchIn(viewModelScope)
    }

    fun handleBottomNavigationSelection(menuItemId: Int): Boolean {
        viewModelScope.launch {
            when (menuItemId) {
                R.id.home -> _homeSelection.emit(Unit)
                R.id.my_booking -> _myBookingSelection.emit(Unit)
                // A guest is offered sign-up instead of the permits screen.
                R.id.my_permits -> if (_isLogin) _myPermitsSelection.emit(Unit) else _showMyPermitsGuestDialog.emit(Unit)
                R.id.profile -> _profileSelection.emit(Unit)
            }
            // Stored for every id, including a guest's permits tap, so init replays it after
            // recreation.
            savedStateHandle[NAV_ITEM_KEY] = menuItemId
        }
        // True shows the tapped item as selected; a guest's my permits tab stays unselected.
        return _isLogin || menuItemId != R.id.my_permits
    }

    fun handleFavouriteZonesGuestCallback(bundle: Bundle) = viewModelScope.launch {
        // Only the positive button leads to sign-up; a missing key reads as 0.
        if (bundle.getInt("clicked_info_button") == InfoSheetButtonType.POSITIVE.value) {
            _navigateToSignup.emit(Unit)
        }
    }
}
