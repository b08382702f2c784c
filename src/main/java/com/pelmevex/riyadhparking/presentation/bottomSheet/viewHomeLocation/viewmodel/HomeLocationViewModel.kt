/*
 * Relays one-shot UI events: each public method launches a coroutine in viewModelScope that emits
 * on a private MutableSharedFlow, which observers see only as a read-only SharedFlow.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.viewHomeLocation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.license.model.ManagedAddress
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeLocationViewModel @Inject constructor() : BaseViewModel() {
    /**
     * A default SharedFlow has no replay and no buffer, so emit suspends until every current
     * collector takes the value, an emit made while nothing collects is lost, and a late collector
     * sees nothing earlier.
     */
    private val _setMapDarkMode: MutableSharedFlow<Unit> = MutableSharedFlow()
    val setMapDarkMode: SharedFlow<Unit> = _setMapDarkMode.asSharedFlow()

    private val _managedArea: MutableSharedFlow<ManagedAddress> = MutableSharedFlow()
    val managedArea: SharedFlow<ManagedAddress> = _managedArea.asSharedFlow()


    fun handleMapStyle(): Job = viewModelScope.launch {
        _setMapDarkMode.emit(Unit)
    }

    /**
     * Forwards the given address unchanged; the returned Job lets a caller cancel or await the
     * emission.
     */
    fun getManagedAreaData(managedAddress: ManagedAddress): Job = viewModelScope.launch {
        _managedArea.emit(managedAddress)
    }

}
