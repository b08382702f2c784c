/*
 * Turns a tapped duration option id into events. A one- or two-hour pick updates the selection
 * flows, resets custom-time state, requests the zone cost and publishes the hour count. A custom
 * pick sends the current state for navigation. Ids that match no option do nothing.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import kotlinx.coroutines.launch

fun BookingSpotViewModel.handleTimeSelection(itemId: Int) {
    viewModelScope.launch {
        when (itemId) {
            // 1 hour is selected
            R.id.tv_time_1 -> {
                _oneHourSelected.emit(Unit)
                _twoHourUnSelected.emit(Unit)
                _customUnSelected.emit(Unit)
                // Zeroing _selectedCustomTime means a later custom pick navigates with 0 instead
                // of an earlier custom value.
                _selectedCustomTime = 0
                _fullRoundCount = 0

                _selectedProgress = 0f
                // _ticket?.id passes null when there is no ticket.
                getZonesCostTime(_zone.id, _ticket?.id, 1)
                _numberOFHoursFlow.emit(1)
                numberOFHoursValidation = true

            }
            // 2 hours is selected
            R.id.tv_time_2 -> {
                _oneHourUnSelected.emit(Unit)
                _twoHourSelected.emit(Unit)
                _customUnSelected.emit(Unit)
                _selectedCustomTime = 0
                _fullRoundCount = 0
                _selectedProgress = 0f
                getZonesCostTime(_zone.id, _ticket?.id, 2)
                _numberOFHoursFlow.emit(2)

                numberOFHoursValidation = true

            }
            // custom time is selected
            R.id.tv_time_3 -> _navigateToCustomTime.emit(
                Triple(_selectedCustomTime, _remainingTicketTime, _isTicketExtend)
            )
        }
    }

}
