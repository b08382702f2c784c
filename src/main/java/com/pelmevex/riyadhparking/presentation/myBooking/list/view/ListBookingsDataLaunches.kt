/*
 * Fans out the bookings-list UI observers, a mix of fragment methods and small observer classes,
 * as concurrent children of the caller's scope.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts each data observer of the bookings list in its own child coroutine.
internal suspend fun CoroutineScope.launchListBookingsDataSteps(fragment: ListBookingsFragment) {
    // None of these launches is awaited here, so the call returns at once and each observer's
    // lifetime is tied to cancellation of the receiving scope.
    launch { fragment.observeSetupInitialAdapter() }
    launch { fragment.observeShowProgress() }
    launch { fragment.observeHideProgress() }
    launch { fragment.observeError() }
    launch { fragment.observeSetEmptyText() }
    launch { ShowEmptyLayoutObserver(fragment).observe() }
    launch { HideEmptyLayoutObserver(fragment).observe() }
    launch { HideRecyclerViewObserver(fragment).observe() }
    launch { fragment.observeShowFiltersTabs() }
    launch { fragment.observeHideFiltersTabs() }
    launch { ShowVehiclesProgressObserver(fragment).observe() }
    launch { HideVehiclesProgressObserver(fragment).observe() }
    launch { fragment.observeVehicleChips() }
    launch { fragment.observeDefaultVehicleChips() }
    launch { fragment.observeResetFilter() }
}
