/*
 * Responds to the extend button by emitting events that hide the extend, user and guest groups,
 * but only when a ticket is given.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.bookingSpot.model.Ticket
import kotlinx.coroutines.launch

fun BookingSpotViewModel.handleExtendView(ticket: Ticket?) {
    // when press on extend btn
    viewModelScope.launch {
        // A null ticket ends the coroutine before any hide event is sent.
        if (ticket == null) return@launch
        _hideExtendGroup.emit(Unit)
        _hideUserGroup.emit(Unit)
        _hideGuestGroup.emit(Unit)
    }

}
