/*
 * Turns a tapped license into navigation or error events by collecting the current user in the
 * view model scope.
 */
package com.pelmevex.riyadhparking.presentation.licenses.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.license.model.License
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Only approved permits of Nafath users open the details; old permits show an error instead.
internal fun MyLicensesViewModel.launchPermitDetailsNavigation(license: License) {
    if (license.status == "APPROVED") {
        // Every emission of the user flow reruns the checks, so each one can emit another event.
        getUserUseCase().onEach {
            // A null user emits nothing.
            it?.let {
                if (it.isNafathUser) {
                    if (license.isOldPermit) {
                        _showOldError.emit(Unit)
                    } else {
                        _navToPermitDetails.emit(license)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
