/*
 * Collects makePlateValidation, sending each result to PlateValidationCollector for a pay-button
 * recheck; suspends while collecting.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class PlateValidationObserver(
    private val fragment: BookingSpotFragment,
) {
    suspend fun observe() {
        fragment.viewModel.makePlateValidation.collect(PlateValidationCollector(fragment))
    }
}
