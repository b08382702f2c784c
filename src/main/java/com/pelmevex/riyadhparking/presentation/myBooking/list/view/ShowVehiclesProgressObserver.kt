/*
 * Connects myBookingsViewModel.showVehiclesProgress to the collector that shows the loading state.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

class ShowVehiclesProgressObserver(
    private val fragment: ListBookingsFragment
) {

    suspend fun observe() {
        // collect suspends until the flow completes or the coroutine is cancelled.
        fragment.myBookingsViewModel.showVehiclesProgress.collect(
            ShowVehiclesProgressCollector(fragment)
        )
    }
}
