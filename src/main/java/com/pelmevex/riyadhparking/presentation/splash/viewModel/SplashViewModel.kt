/*
 * Runs the splash screen's startup decisions and reports each outcome as a one-shot event for the
 * screen to collect. checkRootDetection starts a chain that ends the app on rooted production
 * builds and otherwise reads the onboarding, permissions and check-in flags in turn, stopping at
 * the first false flag. Only a true flag calls the next step, and only the check-in flag leads to
 * home. checkForUpdates runs apart from this chain and emits one update dialog state for each
 * version pair it receives.
 */
package com.pelmevex.riyadhparking.presentation.splash.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.appVersion.usecase.GetAppVersionUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.GetCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.ResetNafathFlagUseCase
import com.pelmevex.riyadhparking.domain.onboard.usecase.GetOnboardFlagUseCase
import com.pelmevex.riyadhparking.domain.permissions.usecase.GetPermissionsFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.BuildConfigUtils
import com.pelmevex.riyadhparking.presentation.common.utils.RootUtility
import com.pelmevex.riyadhparking.presentation.common.utils.UpdateDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getOnboardFlagUseCase: GetOnboardFlagUseCase,
    private val getPermissionsFlagUseCase: GetPermissionsFlagUseCase,
    private val getCheckInFlagUseCase: GetCheckInFlagUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val resetNafathFlagUseCase: ResetNafathFlagUseCase
) : BaseViewModel() {

    /**
     * These flows have no replay or buffer, so an event emitted while nothing is collecting is
     * dropped; the screen must collect before calling checkRootDetection.
     */
    private val _navigateToOnboard = MutableSharedFlow<Boolean>()
    val navigateToOnboard: SharedFlow<Boolean> = _navigateToOnboard.asSharedFlow()

    private val _navigateToPermissions = MutableSharedFlow<Boolean>()
    val navigateToPermissions: SharedFlow<Boolean> = _navigateToPermissions.asSharedFlow()

    private val _navigateToCheckIN = MutableSharedFlow<Boolean>()
    val navigateToCheckIN: SharedFlow<Boolean> = _navigateToCheckIN.asSharedFlow()

    private val _navigateToHome = MutableSharedFlow<Boolean>()
    val navigateToHome: SharedFlow<Boolean> = _navigateToHome.asSharedFlow()

    private val _showRootDetectedDialog = MutableSharedFlow<Unit>()
    val showRootDetectedDialog: SharedFlow<Unit> = _showRootDetectedDialog.asSharedFlow()

    // Shared flow for the update dialog
    private val _updateDialogState = MutableSharedFlow<UpdateDialogState>()
    val updateDialogState: SharedFlow<UpdateDialogState> = _updateDialogState.asSharedFlow()

    /**
     * Entry point of the navigation chain: any flag checks run only after this call passes.
     */
    fun checkRootDetection() = viewModelScope.launch {

        val isRootDetected = RootUtility.isDeviceRooted()
        val isProduction = BuildConfigUtils.isProductionFlavor()

        // Both conditions must hold, so a rooted device on a non-production flavor still goes on
        // to the onboarding check.
        if (isRootDetected && isProduction) {
            // root detected and we are in production, show dialog
            _showRootDetectedDialog.emit(Unit)
        } else {
            // we are in debug mode or the user device is not rooted, continue to app
            getOnboardFlag()
        }
    }

    private fun getOnboardFlag() {
        getOnboardFlagUseCase()
            .onEach {
                // Waits before each onboarding decision, so the splash stays up for at least this
                // pause.
                delay(400L)
                // A true flag moves on to the permissions check; a false one sends the user to
                // onboarding and ends the chain.
                if (it) getPermissionsFlag() else _navigateToOnboard.emit(true)
            }
            .launchIn(viewModelScope)
    }

    private fun getPermissionsFlag() {
        getPermissionsFlagUseCase()
            .onEach {
                // A true flag moves on to the check-in step; a false one stops at the permissions
                // screen.
                if (it) getCheckInFlag() else _navigateToPermissions.emit(true)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Compares the running version code with the two thresholds from the use case, testing the
     * minimum first. For example, with min 40 and optional 45, 39 is below 40 and gives
     * ForceUpdate. With min 30 and optional 45 it gives OptionalUpdate, and with both at or under
     * 39 it gives NoUpdate.
     */
    fun checkForUpdates() {
        val currentVersionCode = 39
        viewModelScope.launch {
            getAppVersionUseCase().collect { (minVersion, optionalVersion) ->

                when {
                    // Force update if the current app version is lower than the required version
                    currentVersionCode < minVersion -> {
                        // Emitting in its own coroutine keeps the version collection from waiting
                        // on a slow dialog collector.
                        viewModelScope.launch {
                            _updateDialogState.emit(UpdateDialogState.ForceUpdate)
                        }
                    }

                    // Optional update if the current app version is lower than the optional version
                    currentVersionCode < optionalVersion -> {
                        viewModelScope.launch {
                            _updateDialogState.emit(UpdateDialogState.OptionalUpdate)
                        }
                    }

                    // No update needed
                    else -> {
                        viewModelScope.launch {
                            _updateDialogState.emit(UpdateDialogState.NoUpdate)
                        }
                    }
                }
            }
        }
    }

    private fun getCheckInFlag() {
        getCheckInFlagUseCase()
            .onEach {
                // This is the last step: a true flag opens home and a false one opens check-in.
                if (it) navigateToHome() else navigateToCheckIn()
            }
            .launchIn(viewModelScope)
    }

    private suspend fun navigateToHome() {
        _navigateToHome.emit(true)
    }

    private suspend fun navigateToCheckIn() {
        _navigateToCheckIN.emit(true)
    }
}
