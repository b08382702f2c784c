/*
 * Toggles working hours: VISIBLE emits collapse, and any other visibility, such as GONE, emits
 * expand.
 */
package com.pelmevex.riyadhparking.presentation.home.viewModel

import android.view.View

suspend fun HomeViewModel.workingHoursTitleClick(workingHoursVisibility: Int) {
    if (workingHoursVisibility == View.VISIBLE) _collapseWorkingHours.emit(Unit)
    else _expandWorkingHours.emit(Unit)
}
