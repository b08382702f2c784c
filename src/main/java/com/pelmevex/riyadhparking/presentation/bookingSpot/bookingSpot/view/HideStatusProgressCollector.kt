/*
 * On every Unit signal, hides the zone status progress bar with the shared gone extension; the
 * value carries no data.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import kotlinx.coroutines.flow.FlowCollector

class HideStatusProgressCollector(private val fragment: BookingSpotFragment ) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        with(fragment){
            with(binding){
                // ShowStatusProgressCollector reverses this with visible on pbZoneStatus.
                pbZoneStatus.gone()
            }
        }
    }
}
