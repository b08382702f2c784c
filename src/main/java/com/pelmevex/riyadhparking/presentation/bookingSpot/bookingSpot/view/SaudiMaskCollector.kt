/*
 * On every Unit signal, empties the mobile number field and then applies a fixed input mask to it.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.flow.FlowCollector

class SaudiMaskCollector(private val fragment: BookingSpotFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        with(fragment){
            with(binding){
                // Clearing comes first so text already typed is gone before the mask is set; the
                // safe call skips a null text.
                layoutMobileContainer.etMobile.text?.clear()

                layoutMobileContainer.etMobile.setMask("## ### ####")
            }
        }
    }
}
