/*
 * Collects sendSelectedPlateType into a PlateTypeCollector, suspending until that flow completes.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

suspend fun BookingSpotFragment.observeSendSelectedPlateType() {
    viewModel.sendSelectedPlateType
        .collect(PlateTypeCollector(this))
}
