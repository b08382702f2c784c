/*
 * Connects myBookingsViewModel.hideVehiclesProgress to the collector that hides the loading state.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

class HideVehiclesProgressObserver(
    private val fragment: ListBookingsFragment
) {

    suspend fun observe() {
        // This reads myBookingsViewModel, not viewModel, unlike the list and empty-layout
        // observers.
        fragment.myBookingsViewModel.hideVehiclesProgress.collect(
            HideVehiclesProgressCollector(fragment)
        )
    }
}
