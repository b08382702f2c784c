/*
 * Collects makeMobileNumberValidation, sending each result to MobileValidationCollector for a
 * pay-button recheck.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class MobileValidationObserver(
    private val fragment: BookingSpotFragment,
) {
    suspend fun observe() {
        fragment.viewModel.makeMobileNumberValidation.collect(MobileValidationCollector(fragment))
    }
}
