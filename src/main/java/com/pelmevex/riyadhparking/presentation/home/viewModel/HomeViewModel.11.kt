package com.pelmevex.riyadhparking.presentation.home.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.homePopup.model.PopupInfo
import com.pelmevex.riyadhparking.domain.homePopup.usecase.GetHomePopupUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetShowNafathFlagUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.HideNafathFlagUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.GetScannerTooltipFlagUseCase
import com.pelmevex.riyadhparking.domain.scannerTooltip.usecase.SaveScannerTooltipFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    isLogin: IsLoginUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val getAllLicenseUseCase: GetAllLicensesUseCase,
    private val addLicenseUseCase: AddLicenseUseCase,
    private val removeLicenseUseCase: RemoveLicenseUseCase,
    private val updateLicensePositionUseCase: UpdateLicensePositionUseCase,
    private val getVehicleBlockStatusUseCase: GetVehicleBlockStatusUseCase,
    private val isAvailableWalletUseCase: IsAvailableWalletUseCase,
    private val getHomeAdUseCase : GetHomeAdUseCase,
    private val getHomeCouponUseCase: GetHomeCouponUseCase,
    private val getHomePopupUseCase: GetHomePopupUseCase,
    private val getScannerTooltipUseCase: GetScannerTooltipFlagUseCase,
    private val saveScannerTooltipFlagUseCase: SaveScannerTooltipFlagUseCase,
    private val hideNafathFlagUseCase: HideNafathFlagUseCase,
    private val saveNafathFlagUseCase: SaveNafathFlagUseCase,
    private val getShowNafathFlagUseCase: GetShowNafathFlagUseCase,
) : BaseViewModel() {

    /**
     * The login state is read once when the view model is built; a later login or logout is not
     * seen by the checks that use this field.
     */
    private var _isLogin: Boolean = isLogin()

    private val _showNafathPopup = MutableSharedFlow<Unit>()
    private val _showHomePopup = MutableSharedFlow<PopupInfo>()
    val showHomePopup = _showHomePopup.asSharedFlow()

    init {
        getFirebaseToken()
        getVehicleBlockStatus()
        // Licences are loaded only for a logged-in user.
        if (_isLogin) {
            getVehicleBlockStatus()
            getAllLicenses()
        }
        isAvailableWallet(false)
        getHomeAd()
        getHomeCoupon()
        getHomePopup()
        getScannerTooltipFlag()
    }

    private fun getFirebaseToken() {
        getFirebaseTokenUseCase().onEach { result ->
            when (result) {
                is Result.Loading -> { }
                is Result.Success -> { }
                is Result.Error -> {
                    // Only failures are surfaced, as their message on the shared error flow;
                    // loading and success results are ignored.
                    errorFlow.emit(result.error.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getScannerTooltipFlag() {
        // While the tooltip flag is not set yet, store it and load the home popup
        getScannerTooltipUseCase().onEach {
            if (!it) {
                saveScannerTooltipFlagUseCase()
                getHomePopup()
            }
        }.launchIn(viewModelScope)
    }

    private fun checkIsNafathUser(isNafath: Boolean) = viewModelScope.launch {
        // All three conditions must hold: a logged-in user, not verified through Nafath, and the
        // stored show flag still set.
        if (_isLogin && !isNafath && getShowNafathFlagUseCase()) {
            // The show flag is cleared before the popup is signalled, so later checks see it unset
            // and the popup is not offered again.
            hideNafathFlagUseCase()
            showNafathVerifyPopup()
        }
    }

    private fun getHomePopup(){
        getHomePopupUseCase().onEach { popup ->
            if (popup.visibility) {
                // Only popups with visibility set reach collectors; the others are skipped without
                // any signal.
                _showHomePopup.emit(popup)
            }
        }.launchIn(viewModelScope)
    }

    private fun showNafathVerifyPopup()= viewModelScope.launch {
        // With the default replay of zero, this emission reaches only collectors already
        // subscribed, so a popup signalled before the screen collects is dropped.
        _showNafathPopup.emit(Unit)
    }

}
