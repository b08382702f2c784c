/*
 * Toggles the working-hours section: it emits a collapse event when the section is currently shown
 * and an expand event otherwise.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.viewModel

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BookingSpotViewModel.handleOnWorkingHoursTitleClick(workingHoursVisibility: Int) {
    viewModelScope.launch {
        // collapse when currently shown, expand otherwise
        if (workingHoursVisibility == View.VISIBLE) {
            _collapseWorkingHours.emit(Unit)
        } else {
            // Both INVISIBLE and GONE land here, so either hidden state expands.
            _expandWorkingHours.emit(Unit)
        }
    }
}
