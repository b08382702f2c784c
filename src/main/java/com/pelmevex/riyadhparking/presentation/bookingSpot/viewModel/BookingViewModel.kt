/*
 * Takes the required zone and the optional ticket from saved state and emits them once, at
 * creation, as a pair on a shared flow that the screen uses to navigate. The flow has no replay,
 * so only collectors already subscribed when the init coroutine runs receive the pair.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import com.pelmevex.riyadhparking.domain.zones.model.Zone
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BookingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * If "zone" is absent, this cast throws during construction.
     */
    private val zone: Zone = savedStateHandle.get<Zone>("zone") as Zone
    private val ticket: Ticket? = savedStateHandle["ticket"]

    private val _navigateToBookingSpot = MutableSharedFlow<Pair<Zone, Ticket?>>()
    val navigateToBookingSpot: SharedFlow<Pair<Zone, Ticket?>> = _navigateToBookingSpot.asSharedFlow()

    init {
        viewModelScope.launch {
            _navigateToBookingSpot.emit(Pair(zone, ticket))
        }
    }


}
