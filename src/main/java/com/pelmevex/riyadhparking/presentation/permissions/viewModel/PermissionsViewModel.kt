/*
 * Decides whether the app must still request location and notification permissions before moving
 * on to check-in. checkPermissionsIsGranted collects the permissions that are not yet granted. It
 * then either emits that list on launchPermissions for the UI to request, or calls
 * savePermissionsFlag. savePermissionsFlag turns each value from the use case flow into a
 * navigateToCheckIn event. Both flows are SharedFlows with no replay, so an event emitted while
 * nothing collects is dropped.
 */
package com.pelmevex.riyadhparking.presentation.permissions.viewModel

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.permissions.usecase.SavePermissionsFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class PermissionsViewModel @Inject constructor(
    private val savePermissionsFlagUseCase: SavePermissionsFlagUseCase
) : BaseViewModel() {


    private val _navigateToCheckIn = MutableSharedFlow<Unit>()
    val navigateToCheckIn = _navigateToCheckIn.asSharedFlow()

    private val _launchPermissions = MutableSharedFlow<List<String>>()
    val launchPermissions = _launchPermissions.asSharedFlow()


    fun savePermissionsFlag() {
        // One navigation event is sent per value the use case flow emits, so a flow that completes
        // empty never navigates.
        savePermissionsFlagUseCase.invoke()
            .onEach { _navigateToCheckIn.emit(Unit) }
            .launchIn(viewModelScope)
    }


    /**
     * Returns the launched Job; the checks run in viewModelScope and stop if the ViewModel is
     * cleared.
     */
    fun checkPermissionsIsGranted(
        context: Context,
        launchPermissions: Boolean,
    ) = viewModelScope.launch {
        val list = mutableListOf<String>()
        if (!GeneralUtility.checkPermissionIsGranted(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        if (!GeneralUtility.checkPermissionIsGranted(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // POST_NOTIFICATIONS is only a runtime permission from API 33 (TIRAMISU), so on older
        // versions it counts as granted and is never added.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                !GeneralUtility.checkPermissionIsGranted(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) else false
        )
            list.add(Manifest.permission.POST_NOTIFICATIONS)

        // Example: with all three permissions granted the list is empty, so the flag is saved and
        // navigation follows without any prompt.
        if (list.isEmpty()) {
            savePermissionsFlag()
        } else {
            // When true, the missing list, such as [ACCESS_FINE_LOCATION], goes to the UI, which
            // must collect it to show the system request.
            if (launchPermissions) {
                _launchPermissions.emit(list)
            } else {
                // Declining the prompt still moves on: the saved flag emits the navigation.
                savePermissionsFlag()
            }


        }
    }


}
