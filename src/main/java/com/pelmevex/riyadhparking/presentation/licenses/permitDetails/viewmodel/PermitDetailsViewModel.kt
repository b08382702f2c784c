/*
 * Turns two view requests into one-shot Unit signals: each public method launches a coroutine in
 * viewModelScope that emits on a private flow, and the view collects the matching read-only
 * SharedFlow.
 */
package com.pelmevex.riyadhparking.presentation.licenses.permitDetails.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PermitDetailsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * With no replay or buffer, an emission reaches only collectors subscribed at that moment and
     * is lost if none are; emit suspends until every collector takes it.
     */
    private val _setMapDarkMode = MutableSharedFlow<Unit>()
    val setMapDarkMode: SharedFlow<Unit> = _setMapDarkMode.asSharedFlow()


    private val _userLocation = MutableSharedFlow<Unit>()
    val userLocation: SharedFlow<Unit> = _userLocation.asSharedFlow()

    private val _defaultLatLng = LatLng(24.69549356696843, 46.680638959963375)

    /**
     * Launching lets emit suspend without blocking the caller; the returned Job can be ignored.
     */
    fun handleMapStyle() = viewModelScope.launch {
        _setMapDarkMode.emit(Unit)
    }

    fun getUserLocation() = viewModelScope.launch {
        _userLocation.emit(Unit)
    }
}
