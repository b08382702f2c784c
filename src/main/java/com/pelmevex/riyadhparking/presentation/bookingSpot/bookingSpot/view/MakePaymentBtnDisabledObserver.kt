/*
 * Collects makePaymentBtnDisabled in a suspending call, disabling the pay button on every
 * emission.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

class MakePaymentBtnDisabledObserver(
    private val fragment: BookingSpotFragment,
) {
    suspend fun observe() {
        fragment.viewModel.makePaymentBtnDisabled.collect(DisablePayButtonCollector(fragment))
    }
}
